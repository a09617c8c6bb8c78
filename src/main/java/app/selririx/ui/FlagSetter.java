/*
 * Function1 whose classId picks how a value updates two Compose MutableState holders, primary and
 * secondary. Id 0 stores a Boolean in primary and clears secondary when it is false; id 1 stores a
 * non-null String in primary and always clears secondary; any other id sets primary false on true
 * and sets secondary true on false, so each such call changes exactly one of the two.
 */
package app.selririx.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlagSetter implements Function1 {
    public final int classId;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public FlagSetter(MutableState mainUiStateView, MutableState mainUiStateView2, int i) {
        this.classId = i;
        this.primaryState = mainUiStateView;
        this.secondaryState = mainUiStateView2;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mainUiStateView = this.secondaryState;
        MutableState mainUiStateView2 = this.primaryState;
        switch (this.classId) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                mainUiStateView2.setValue(Boolean.valueOf(zBooleanValue));
                if (!zBooleanValue) {
                    mainUiStateView.setValue(false);
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                // A null string throws here before either state changes.
                Intrinsics.checkNotNullParameter(str, "it");
                mainUiStateView2.setValue(str);
                mainUiStateView.setValue(false);
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    mainUiStateView2.setValue(false);
                } else {
                    mainUiStateView.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
