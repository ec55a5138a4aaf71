package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a boolean state according to action. 1 clears it to null, 4 sets true, 5 toggles, and every
 * other value sets false.
 */
public final class SetFlagAction implements Function0<Unit> {
    public final int action;
    public final MutableState state;

    public SetFlagAction(MutableState showRationale, int i) {
        this.action = i;
        this.state = showRationale;
    }

    @Override
    public final Unit invoke() {
        int i = this.action;
        if (i == 0) {
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Null is stored here, so a state used with action 5 must never reach this branch.
            this.state.setValue(null);
            return Unit.INSTANCE;
        } else if (i == 2) {
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else if (i == 3) {
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else if (i == 4) {
            MutableState mutableState = this.state;
            int flags = MainScreenKt.defaultFlags;
            mutableState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else if (i == 5) {
            MutableState mutableState2 = this.state;
            int flags = MainScreenKt.defaultFlags;
            // The state must already hold a non-null Boolean, or the unboxing throws.
            mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
            return Unit.INSTANCE;
        } else if (i == 6) {
            MutableState mutableState3 = this.state;
            int flags = MainScreenKt.defaultFlags;
            mutableState3.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else if (i == 7) {
            MutableState mutableState4 = this.state;
            int flags = MainScreenKt.defaultFlags;
            mutableState4.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else {
            MutableState mutableState5 = this.state;
            int flags = MainScreenKt.defaultFlags;
            mutableState5.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
