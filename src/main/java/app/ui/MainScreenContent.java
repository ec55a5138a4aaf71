/*
 * Builds the main activity's screen content on each composition. It reads the system bar insets
 * and the current Wear OS device info, then draws the main screen with a remembered
 * permission-request callback. It then adds the notification rationale dialog and the settings
 * dialog when the activity's flags ask for them. All callbacks are ActivityAction objects with
 * codes 0 to 4, each remembered in its own replace group and rebuilt only when the activity
 * instance changes. The start and end group calls must stay paired and in this order, or the
 * composer's slot positions stop matching between compositions.
 */
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.renberix.analogclassic.MainActivity;
import com.renberix.analogclassic.WearOSDeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the body when the low two bits of the changed mask are 2 and the composer allows
        // it.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1726470877, intValue, -1, "com.renberix.analogclassic.MainActivity.setupUI.<anonymous>.<anonymous> (MainActivity.kt:238)");
        }
        WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer2, 6);
        // A StateFlow always holds a value, so deviceInfo is never null.
        WearOSDeviceInfo deviceInfo = (WearOSDeviceInfo) SnapshotStateKt.collectAsState(this.activity.wearOSDeviceInfo, null, composer2, 0, 1).getValue();
        // Code 0 checks for and requests the notification permission when the main screen asks for
        // it.
        composer2.startReplaceGroup(1571105749);
        boolean activityChanged = composer2.changedInstance(this.activity);
        Object requestAction = composer2.rememberedValue();
        if (activityChanged || requestAction == Composer.Companion.getEmpty()) {
            requestAction = new ActivityAction(this.activity, 0);
            composer2.updateRememberedValue(requestAction);
        }
        composer2.endReplaceGroup();
        MainScreenKt.MainScreenWithInsets(deviceInfo, systemBars, (Function0) requestAction, composer2, 0);
        // This outer group is entered whether or not the rationale dialog shows, so what follows
        // keeps the same position in both cases.
        composer2.startReplaceGroup(1571110670);
        if (this.activity.getShowRationaleDialog()) {
            composer2.startReplaceGroup(1571113973);
            boolean changedInstance = composer2.changedInstance(this.activity);
            Object rememberedValue = composer2.rememberedValue();
            // Code 1 closes the rationale dialog; code 2 below closes it and launches the
            // permission request.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityAction(this.activity, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(1571116605);
            changedInstance = composer2.changedInstance(this.activity);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActivityAction(this.activity, 2);
                composer2.updateRememberedValue(rememberedValue2);
            }
            composer2.endReplaceGroup();
            // The dismiss callback goes first and the confirm callback second.
            MainScreenKt.NotificationRationaleDialog((Function0) rememberedValue, (Function0) rememberedValue2, composer2, 0);
        }
        composer2.endReplaceGroup();
        if (this.activity.getShowSettingsDialog()) {
            composer2.startReplaceGroup(1571132788);
            boolean changedInstance2 = composer2.changedInstance(this.activity);
            Object rememberedValue3 = composer2.rememberedValue();
            // Code 3 closes the settings dialog; code 4 below closes it and opens the app settings
            // page.
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActivityAction(this.activity, 3);
                composer2.updateRememberedValue(rememberedValue3);
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(1571135810);
            changedInstance2 = composer2.changedInstance(this.activity);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ActivityAction(this.activity, 4);
                composer2.updateRememberedValue(rememberedValue4);
            }
            composer2.endReplaceGroup();
            MainScreenKt.NotificationSettingsDialog((Function0) rememberedValue3, (Function0) rememberedValue4, composer2, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
