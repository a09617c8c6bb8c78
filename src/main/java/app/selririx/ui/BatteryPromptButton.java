/*
 * Draws one of the battery prompt's two buttons as a composable lambda that takes the composer and
 * the changed flags. When the body runs, it remembers a BatteryPromptAction keyed on the context,
 * activity, uiState, view model and launcher. That action goes to b5_2.n as the click handler,
 * along with the matching label content. When the body is skipped, only skipToGroupEnd runs, so
 * nothing is rebuilt.
 */
package app.selririx.ui;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import c.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.b5_2;
import w0.l_2;
import w0.v0_2;

/**
 * A button of the battery optimization prompt. A kind of 0 builds BatteryPromptAction in mode 0
 * with content openSettingsButton. Any other kind uses mode 1 with notNowButton.
 */
public final class BatteryPromptButton implements Function2 {
    public final int kind;
    public final Activity activity;
    public final Context context;
    public final m_2 launcher;
    /**
     * The only state used as a remember key; it becomes the action's firstConnectState.
     */
    public final v0_2 uiState;
    public final ExportViewModel viewModel;
    /**
     * uiState1 to uiState3 become the action's prompt-visible, pending-connect and pending-chain
     * states. uiState4 to uiState7 become its second to fourth connect states and its pending
     * profile.
     */
    public final v0_2 uiState1;
    public final v0_2 uiState2;
    public final v0_2 uiState3;
    public final v0_2 uiState4;
    public final v0_2 uiState5;
    public final v0_2 uiState6;
    public final v0_2 uiState7;

    /**
     * The parameters state to state8 are stored as uiState and uiState1 to uiState7, so each name
     * is shifted by one from its parameter.
     */
    public BatteryPromptButton(int i, Activity activity, Context context, m_2 launcher, v0_2 state, v0_2 state2, v0_2 state3, v0_2 state4, v0_2 state5, v0_2 state6, v0_2 state7, v0_2 state8, ExportViewModel viewModel) {
        this.kind = i;
        this.context = context;
        this.activity = activity;
        this.uiState = state;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.uiState1 = state2;
        this.uiState2 = state3;
        this.uiState3 = state4;
        this.uiState4 = state5;
        this.uiState5 = state6;
        this.uiState6 = state7;
        this.uiState7 = state8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // If the low two bits of the changed flags equal 2, the inputs are unchanged and
                // the body may be skipped.
                boolean z = (intValue & 3) != 2;
                // Bit 0 of the changed flags is passed to S together with z. For flags 2, z is
                // false and i is 0; for flags 3, z is true and i is 1.
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(i, z)) {
                    Context context = this.context;
                    // The non-short-circuit | makes every changed/changedInstance call run each
                    // time, so Compose reads the same number of slots on every pass. Only these
                    // five values are keys. uiState1 to uiState7 keep the references captured at
                    // the last rebuild.
                    boolean zChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(this.activity) | composerImpl.changed(this.uiState) | composerImpl.changedInstance(this.viewModel) | composerImpl.changedInstance(this.launcher);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // A new action is built only when a key changed or the stored value is l_2.a.
                    // The new action replaces the stored value and is used in this same pass.
                    if (zChanged || objRememberedValue == l_2.a) {
                        // uiState is passed after uiState3, not in field order.
                        BatteryPromptAction prompt = new BatteryPromptAction(0, this.activity, context, this.launcher, this.uiState1, this.uiState2, this.uiState3, this.uiState, this.uiState4, this.uiState5, this.uiState6, this.uiState7, this.viewModel);
                        composerImpl.updateRememberedValue(prompt);
                        objRememberedValue = prompt;
                    }
                    // The remembered value comes back as Object, so it is cast to Function0; the
                    // label content decides the text the button shows.
                    b5_2.n((Function0) objRememberedValue, null, false, null, null, null, ComposableSingletons.openSettingsButton, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers kind 1 and any other value. It differs from kind 0 only in building mode 1
            // and passing notNowButton.
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.S(i2, z2)) {
                    Context context2 = this.context;
                    // This uses the same five keys as kind 0. Keep the two branches in step.
                    boolean zChanged2 = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(this.activity) | composerImpl2.changed(this.uiState) | composerImpl2.changedInstance(this.viewModel) | composerImpl2.changedInstance(this.launcher);
                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == l_2.a) {
                        BatteryPromptAction prompt2 = new BatteryPromptAction(1, this.activity, context2, this.launcher, this.uiState1, this.uiState2, this.uiState3, this.uiState, this.uiState4, this.uiState5, this.uiState6, this.uiState7, this.viewModel);
                        composerImpl2.updateRememberedValue(prompt2);
                        objRememberedValue2 = prompt2;
                    }
                    b5_2.n((Function0) objRememberedValue2, null, false, null, null, null, ComposableSingletons.notNowButton, composerImpl2, 805306368, 510);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
