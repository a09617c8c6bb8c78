/*
 * One handler class for many small Compose state actions: the mode given at construction decides
 * what invoke does to the single MutableState it holds. Most modes flip, set or clear a Boolean. A
 * few pass the state to helper functions in MainScreenKt or ScreenKt. Mode 18 instead invokes a
 * Function0 stored in the state and returns its result.
 */
package app.selririx.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import screens.ScreenKt;

public final class ToggleStateAction implements Function0 {
    /**
     * Modes 0, 5, 25 and 27 flip the flag, as does every value outside 0 to 28. Modes 1, 2 and 21
     * set it to true, and 8, 14 and 16 store null. Most of the rest set it to false.
     */
    public final int mode;
    public final MutableState state;

    public ToggleStateAction(MutableState mainUiStateView, int i) {
        this.mode = i;
        this.state = mainUiStateView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Flipping unboxes the current value, so the state must hold a non-null Boolean.
                // TRUE becomes FALSE, and a null throws NullPointerException.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // Modes 3, 4 and 10 cast the state to the type these helpers take, so a state of
                // any other type throws ClassCastException.
                MainScreenKt.setBooleanState((w0.v0_2) this.state, true);
                return Unit.INSTANCE;
            case 4:
                MainScreenKt.updateBooleanState((w0.v0_2) this.state, false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Stores null rather than FALSE, so the state used with this mode must accept a
                // nullable value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                MainScreenKt.resetBooleanState((w0.v0_2) this.state);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // The only mode that returns something other than Unit. The state must hold a
                // Function0, whose result is cast to ProvidedValue.
                return (ProvidedValue) ((Function0) this.state.getValue()).invoke();
            case 19:
                // Modes 19, 20 and 24 go through ScreenKt.setFlag, and mode 26 goes through
                // ScreenKt.setToggle, instead of setting the value directly.
                ScreenKt.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 20:
                ScreenKt.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                ScreenKt.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 26:
                ScreenKt.setToggle(this.state, false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Reached for any mode not listed above, including negative ones, and flips the
                // flag like mode 0.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
