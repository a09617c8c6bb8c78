/*
 * Runs one button of the battery optimization prompt as a no-argument callback. Every mode hides
 * the prompt and records in the vpn_service_state preferences that the prompt was shown. If a
 * connection was waiting, it then hands the pending chain or profile to MainScreenKt's connect
 * helpers. Mode 0 first tries to open the system battery settings. BatteryPromptButton builds it
 * with Compose states it shares with the main screen, and ConnectTapAction reads the same
 * preference flag to decide whether to show the prompt at all.
 */
package app.selririx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import app.selririx.domain.model.ProfileChain;
import app.selririx.domain.model.ServerProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Closes the battery optimization prompt, remembers it was shown and resumes a pending connection.
public final class BatteryPromptAction implements Function0 {
    /**
     * classId 0 also opens the system battery settings. 1 and any other value only close the
     * prompt, save the flag and resume.
     */
    public final int classId;
    /**
     * Used only for the preference write and the settings launches; the connect helpers get
     * activity instead.
     */
    public final Context context;
    /**
     * Set to false at the start of every mode, before anything that can fail, so the prompt closes
     * even if no settings screen opens.
     */
    public final MutableState promptVisibleState;
    /**
     * Must hold a non-null Boolean, because its value is cast and unboxed; a null would throw a
     * NullPointerException before any connection starts.
     */
    public final MutableState pendingConnectState;
    /**
     * Holds the ProfileChain to connect after the prompt, or null to fall back to
     * pendingProfileState.
     */
    public final MutableState pendingChainState;
    public final Activity activity;
    public final ExportViewModel viewModel;
    /**
     * Passed unchanged to both connect helpers.
     */
    public final c.m_2 launcher;
    /**
     * Forwarded as the fourth argument of both connect helpers without a cast, while the other
     * three connect states are cast to w0.v0_2 at the call.
     */
    public final MutableState firstConnectState;
    public final MutableState secondConnectState;
    public final MutableState thirdConnectState;
    public final MutableState fourthConnectState;
    /**
     * Holds the ServerProfile to connect when pendingChainState is null, and is cleared after that
     * connect call returns.
     */
    public final MutableState pendingProfileState;

    /**
     * The parameter order differs from the field order. activity comes second, and the fourth to
     * seventh states become first to fourth connect states, so callers must pass them in this
     * order.
     */
    public BatteryPromptAction(int i, Activity activity, Context context, c.m_2 activityResultLauncher, MutableState mainUiStateView, MutableState mainUiStateView2, MutableState mainUiStateView3, MutableState mainUiStateView4, MutableState mainUiStateView5, MutableState mainUiStateView6, MutableState mainUiStateView7, MutableState mainUiStateView8, ExportViewModel exportViewModel) {
        this.classId = i;
        this.context = context;
        this.promptVisibleState = mainUiStateView;
        this.pendingConnectState = mainUiStateView2;
        this.pendingChainState = mainUiStateView3;
        this.activity = activity;
        this.viewModel = exportViewModel;
        this.launcher = activityResultLauncher;
        this.firstConnectState = mainUiStateView4;
        this.secondConnectState = mainUiStateView5;
        this.thirdConnectState = mainUiStateView6;
        this.fourthConnectState = mainUiStateView7;
        this.pendingProfileState = mainUiStateView8;
    }

    @Override
    public final Object invoke() {
        // The three branches repeat the same close, record and resume sequence, and only case 0
        // adds the settings launch, so a change to one branch must be copied to the others.
        switch (this.classId) {
            case 0:
                this.promptVisibleState.setValue(false);
                Context context = this.context;
                // The flag is written before any settings screen is launched, so it is kept even
                // when both launches fail. Mode 0 is private to the app. apply() writes
                // asynchronously.
                context.getSharedPreferences("vpn_service_state", 0).edit().putBoolean("battery_opt_prompted", true).apply();
                try {
                    // Tries the per-app request screen for this package first and falls back to
                    // the general settings list. If both fail, the failure is swallowed so the
                    // pending connection still resumes.
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // The package: URI names this app, so the request screen asks about this app
                    // rather than listing all apps.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception unused) {
                    try {
                        context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    } catch (Exception unused2) {
                    }
                }
                MutableState mainUiStateView = this.pendingConnectState;
                // Resumes only if a connection was waiting. The flag is cleared first, so a
                // repeated call does not start a second connection.
                if (((Boolean) mainUiStateView.getValue()).booleanValue()) {
                    mainUiStateView.setValue(false);
                    MutableState mainUiStateView2 = this.pendingChainState;
                    // Read before the chain is cleared below, so the local keeps the value that
                    // gets connected.
                    ProfileChain profileChain = (ProfileChain) mainUiStateView2.getValue();
                    Activity activity = this.activity;
                    ExportViewModel exportViewModel = this.viewModel;
                    c.m_2 activityResultLauncher = this.launcher;
                    MutableState mainUiStateView3 = this.firstConnectState;
                    MutableState mainUiStateView4 = this.secondConnectState;
                    MutableState mainUiStateView5 = this.thirdConnectState;
                    MutableState mainUiStateView6 = this.fourthConnectState;
                    // A pending chain takes precedence over a pending profile. The chain is
                    // cleared before the connection starts.
                    if (profileChain != null) {
                        // Clearing before the call means the chain is dropped even if
                        // connectChainWithPermission throws.
                        mainUiStateView2.setValue(null);
                        // Example: with both a pending chain and a pending profile set, only the
                        // chain connects here, and pendingProfileState keeps its value.
                        MainScreenKt.connectChainWithPermission(activity, exportViewModel, activityResultLauncher, mainUiStateView3, (w0.v0_2) mainUiStateView4, (w0.v0_2) mainUiStateView5, (w0.v0_2) mainUiStateView6, profileChain);
                    } else {
                        MutableState mainUiStateView7 = this.pendingProfileState;
                        // Unlike startChainConnection, this call passes fourthConnectState before
                        // thirdConnectState.
                        MainScreenKt.connectProfileWithPermission(activity, exportViewModel, activityResultLauncher, mainUiStateView3, (w0.v0_2) mainUiStateView4, (w0.v0_2) mainUiStateView6, (w0.v0_2) mainUiStateView5, (ServerProfile) mainUiStateView7.getValue());
                        // The profile is read before it is cleared, and a null profile is passed
                        // on as is.
                        mainUiStateView7.setValue(null);
                    }
                }
                // Returns Unit because the class implements Kotlin's Function0 interface.
                return Unit.INSTANCE;
            // Same as case 0 but without opening any settings screen.
            case 1:
                this.promptVisibleState.setValue(false);
                // Writes the same key that ConnectTapAction reads, so after either button the next
                // connect tap skips the prompt and connects directly.
                this.context.getSharedPreferences("vpn_service_state", 0).edit().putBoolean("battery_opt_prompted", true).apply();
                MutableState mainUiStateView8 = this.pendingConnectState;
                if (((Boolean) mainUiStateView8.getValue()).booleanValue()) {
                    mainUiStateView8.setValue(false);
                    MutableState mainUiStateView9 = this.pendingChainState;
                    ProfileChain profileChain2 = (ProfileChain) mainUiStateView9.getValue();
                    Activity activity2 = this.activity;
                    ExportViewModel exportViewModel2 = this.viewModel;
                    c.m_2 activityResultLauncher2 = this.launcher;
                    MutableState mainUiStateView10 = this.firstConnectState;
                    MutableState mainUiStateView11 = this.secondConnectState;
                    MutableState mainUiStateView12 = this.thirdConnectState;
                    MutableState mainUiStateView13 = this.fourthConnectState;
                    if (profileChain2 != null) {
                        mainUiStateView9.setValue(null);
                        MainScreenKt.connectChainWithPermission(activity2, exportViewModel2, activityResultLauncher2, mainUiStateView10, (w0.v0_2) mainUiStateView11, (w0.v0_2) mainUiStateView12, (w0.v0_2) mainUiStateView13, profileChain2);
                    } else {
                        MutableState mainUiStateView14 = this.pendingProfileState;
                        // Same argument order as case 0's profile call: fourthConnectState before
                        // thirdConnectState.
                        MainScreenKt.connectProfileWithPermission(activity2, exportViewModel2, activityResultLauncher2, mainUiStateView10, (w0.v0_2) mainUiStateView11, (w0.v0_2) mainUiStateView13, (w0.v0_2) mainUiStateView12, (ServerProfile) mainUiStateView14.getValue());
                        mainUiStateView14.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            // Identical to case 1.
            default:
                this.promptVisibleState.setValue(false);
                this.context.getSharedPreferences("vpn_service_state", 0).edit().putBoolean("battery_opt_prompted", true).apply();
                MutableState mainUiStateView15 = this.pendingConnectState;
                if (((Boolean) mainUiStateView15.getValue()).booleanValue()) {
                    mainUiStateView15.setValue(false);
                    MutableState mainUiStateView16 = this.pendingChainState;
                    ProfileChain profileChain3 = (ProfileChain) mainUiStateView16.getValue();
                    Activity activity3 = this.activity;
                    ExportViewModel exportViewModel3 = this.viewModel;
                    c.m_2 activityResultLauncher3 = this.launcher;
                    MutableState mainUiStateView17 = this.firstConnectState;
                    MutableState mainUiStateView18 = this.secondConnectState;
                    MutableState mainUiStateView19 = this.thirdConnectState;
                    MutableState mainUiStateView20 = this.fourthConnectState;
                    if (profileChain3 != null) {
                        mainUiStateView16.setValue(null);
                        MainScreenKt.connectChainWithPermission(activity3, exportViewModel3, activityResultLauncher3, mainUiStateView17, (w0.v0_2) mainUiStateView18, (w0.v0_2) mainUiStateView19, (w0.v0_2) mainUiStateView20, profileChain3);
                    } else {
                        MutableState mainUiStateView21 = this.pendingProfileState;
                        MainScreenKt.connectProfileWithPermission(activity3, exportViewModel3, activityResultLauncher3, mainUiStateView17, (w0.v0_2) mainUiStateView18, (w0.v0_2) mainUiStateView20, (w0.v0_2) mainUiStateView19, (ServerProfile) mainUiStateView21.getValue());
                        mainUiStateView21.setValue(null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
