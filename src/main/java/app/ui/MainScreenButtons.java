/*
 * Renders one of two text buttons as composable content, chosen by action: 0 gives the Play Store
 * button and any other value the Samsung Themes button. Each click handler is a ReviewLinkAction
 * remembered in the composition and rebuilt only when the context instance changes, so
 * recompositions reuse the same callback. Both buttons share visibleState, which the handler sets
 * to false on click.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainScreenButtons implements Function2 {
    public final int action;
    public final Context context;
    /**
     * Visibility flag handed to the click handler, which clears it when pressed.
     */
    public final MutableState visibleState;

    public MainScreenButtons(Context context, MutableState mutableState, int i) {
        this.action = i;
        this.context = context;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (this.action == 0) {
            // When the low two bits of the changed mask are 2 and the composer allows skipping,
            // the whole body is skipped and the previous output stays.
            if ((intValue & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Trace markers are written only while a composition trace is running, and each start
            // is matched by the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-244268956, intValue, -1, "com.renberix.analogclassic.MainScreen.<anonymous> (MainActivity.kt:1657)");
            }
            // The replace group scopes the remembered slot so it is found at the same position on
            // every recomposition.
            composer2.startReplaceGroup(-671626880);
            Context context = this.context;
            boolean changedInstance = composer2.changedInstance(context);
            Object rememberedValue = composer2.rememberedValue();
            // Rebuilt when the context instance changed, or when the slot is still empty on first
            // composition.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ReviewLinkAction(context, this.visibleState, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, MainScreenKt.textButtonColors(MainScreenKt.accentColor, composer2, 0), null, null, null, null, (Function3) ComposableSingletons.playStoreButtonLabel, composer2, 0x30000000, 0x1EE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Same skip, remember and render steps as above, this time for the Samsung Themes button
        // with ReviewLinkAction code 1.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1736893123, intValue, -1, "com.renberix.analogclassic.MainScreen.<anonymous> (MainActivity.kt:1708)");
        }
        composer2.startReplaceGroup(-671563040);
        Context context2 = this.context;
        boolean changedInstance2 = composer2.changedInstance(context2);
        Object rememberedValue2 = composer2.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ReviewLinkAction(context2, this.visibleState, 1);
            composer2.updateRememberedValue(rememberedValue2);
        }
        composer2.endReplaceGroup();
        ButtonKt.TextButton((Function0) rememberedValue2, null, false, null, MainScreenKt.textButtonColors(MainScreenKt.accentColor, composer2, 0), null, null, null, null, (Function3) ComposableSingletons.samsungThemesButtonLabel, composer2, 0x30000000, 0x1EE);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
