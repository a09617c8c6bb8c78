/*
 * A Kotlin no-argument callback whose behaviour is fixed by the variant number given at
 * construction. Each invoke reads or writes the shared state holder and hands a string to
 * onSelect. Variants 0 and 1 forward text held in the state. Variants 2 to 10 first close a dialog
 * through the state, then pass a fixed tunnel type name. Any other variant passes an empty string
 * and sets the state to false.
 */
package app.selririx.ui;

import app.selririx.domain.model.TunnelType;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TunnelTypeSelector implements Function0 {
    /**
     * Checked on every invoke; any value outside 0 to 10 falls to the default branch.
     */
    public final int variant;
    public final Function1 onSelect;
    /**
     * The state is read as a String in variants 0 and 1 but written as a Boolean in the default
     * branch, so the holder passed in must suit the variant or the casts fail.
     */
    public final w0.v0_2 state;

    public TunnelTypeSelector(int variant, w0.v0_2 mainUiStateView, Function1 function1) {
        this.variant = variant;
        this.onSelect = function1;
        this.state = mainUiStateView;
    }

    @Override
    public final Object invoke() {
        w0.v0_2 mainUiStateView = this.state;
        switch (this.variant) {
            case 0:
                Function1 function1 = this.onSelect;
                String obj = kotlin.text.StringsKt.trim((String) mainUiStateView.getValue()).toString();
                // Locale.ROOT keeps casing the same on every device locale, for example Turkish.
                String lowerCase = obj.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // For example, "  DoH " becomes "doh". Whitespace-only input trims to empty, so
                // the callback is skipped and the typed text is kept.
                if (lowerCase.length() > 0) {
                    function1.invoke(lowerCase);
                    mainUiStateView.setValue("");
                }
                return i6.o_2.a;
            case 1:
                // Unlike variant 0, the value is passed without trimming or lowercasing.
                this.onSelect.invoke((String) mainUiStateView.getValue());
                return i6.o_2.a;
            case 2:
                // The dialog is closed before the choice is reported.
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke("dnstt");
                return i6.o_2.a;
            case 3:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke(TunnelType.NOIZDNS.getValue());
                return i6.o_2.a;
            case 4:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke(TunnelType.VAYDNS.getValue());
                return i6.o_2.a;
            case 5:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke(TunnelType.SOAR.getValue());
                return i6.o_2.a;
            case 6:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke("slipstream");
                return i6.o_2.a;
            case 7:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke("ssh");
                return i6.o_2.a;
            case 8:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke("doh");
                return i6.o_2.a;
            case 9:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke("socks5");
                return i6.o_2.a;
            case 10:
                MainScreenKt.dismissDialog(mainUiStateView);
                this.onSelect.invoke("vless");
                return i6.o_2.a;
            default:
                this.onSelect.invoke("");
                mainUiStateView.setValue(Boolean.FALSE);
                return i6.o_2.a;
        }
    }
}
