/*
 * Holds the arguments of one dialog composable so it can be called again with a Composer and a
 * changed mask, picking the dialog by variant: 0 the notification settings dialog, 1 the
 * notification rationale dialog, any other value the Wear error dialog.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renberix.analogclassic.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final Function0 onDismiss;
    /**
     * A confirm callback for variants 0 and 1 and an ErrorMessage for variant 2; invoke casts it
     * to match, so the variant and the stored type must agree.
     */
    public final Object argument;
    public final int changedFlags;
    public final int variant;

    public ComposableAction(Function0 onDismiss, Function0 onConfirm, int changedFlags, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.argument = onConfirm;
        this.changedFlags = changedFlags;
    }

    /**
     * Always variant 2, so argument holds the ErrorMessage.
     */
    public ComposableAction(ErrorMessage errorMessage, Function0 onDismiss, int updateChangedFlags) {
        this.variant = 2;
        this.argument = errorMessage;
        this.onDismiss = onDismiss;
        this.changedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        if (i == 0) {
            MainScreenKt.NotificationSettingsDialog(this.onDismiss, (Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        } else if (i == 1) {
            MainScreenKt.NotificationRationaleDialog(this.onDismiss, (Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        } else {
            MainScreenKt.WearErrorDialog((ErrorMessage) this.argument, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        }
        return Unit.INSTANCE;
    }
}
