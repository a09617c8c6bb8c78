/*
 * Function1 whose classId chooses how an input value is stored into one Compose MutableState. Ids
 * 0 and 5 store a non-null String, ids 1, 2, 4, 6 and any other unmatched id store a Boolean as
 * given, id 3 stores only the digits of a String, and ids 7 and 8 store at most the first three of
 * those digits. Every branch writes the state exactly once and returns Unit.
 */
package app.selririx.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements Function1 {
    public final int classId;
    public final MutableState state;

    public ValueSetter(MutableState mainUiStateView, int i) {
        this.classId = i;
        this.state = mainUiStateView;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mainUiStateView = this.state;
        switch (this.classId) {
            case 0:
                // A null string throws before the state is touched.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
            case 3: {
                // Keep only the digits.
                String str = (String) obj;
                StringBuilder builder = m.t0_2.u(str, "it");
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    // Character.isDigit accepts Unicode digits from other scripts as well as 0 to
                    // 9, so those pass the filter too.
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // Example: "a1b2c3d4" stores "1234"; input with no digits stores an empty string.
                mainUiStateView.setValue(builder.toString());
                return Unit.INSTANCE;
            }
            case 4:
                ((Boolean) obj).booleanValue();
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
            // Cases 7 and 8 use the same digit filter as case 3, then pass the result through
            // StringsKt.take with 3. Keep them in step if the filter changes.
            case 7: {
                String str = (String) obj;
                StringBuilder builder = m.t0_2.u(str, "it");
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // Example: "a1b2c3d4" filters to "1234" and stores "123"; shorter results such as
                // "12" are stored whole.
                mainUiStateView.setValue(kotlin.text.StringsKt.take(builder.toString(), 3));
                return Unit.INSTANCE;
            }
            case 8: {
                String str = (String) obj;
                StringBuilder builder = m.t0_2.u(str, "it");
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                mainUiStateView.setValue(kotlin.text.StringsKt.take(builder.toString(), 3));
                return Unit.INSTANCE;
            }
            // Any id not matched above, including negative ones, is treated as a Boolean setter.
            default:
                ((Boolean) obj).booleanValue();
                mainUiStateView.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
