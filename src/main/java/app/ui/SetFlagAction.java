/*
 * Writes a fixed value into one MutableState, chosen by the action code: 1 clears it to null, 4
 * sets it to true, 5 flips its current Boolean, and 0, 2, 3, 6, 7 and any other code set it to
 * false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0<Unit> {
    public final int action;
    public final MutableState state;

    public SetFlagAction(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        int i = this.action;
        if (i == 0) {
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else if (i == 1) {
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
            mutableState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else if (i == 5) {
            MutableState mutableState2 = this.state;
            // The state must hold a non-null Boolean here, since a null value would fail on
            // unboxing. Example: TRUE becomes FALSE, and FALSE becomes TRUE.
            mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
            return Unit.INSTANCE;
        } else if (i == 6) {
            MutableState mutableState3 = this.state;
            mutableState3.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else if (i == 7) {
            MutableState mutableState4 = this.state;
            mutableState4.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else {
            MutableState mutableState5 = this.state;
            mutableState5.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
