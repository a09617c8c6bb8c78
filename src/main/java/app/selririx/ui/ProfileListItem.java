/*
 * Serves as the item content lambda of a lazy list. For each index it completes the changed flags,
 * picks the profile at that position and draws a keyed ServerProfileItem. The profiles list, the
 * view model, the scope and the state holders are captured once and given to every row, so all
 * rows read and write the same states.
 */
package app.selririx.ui;

import app.selririx.domain.model.ServerProfile;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import s0.h7_2;

/**
 * Builds one row of the profile list: it looks up the profile for an index and hands it, with the
 * shared states and callbacks, to a keyed ServerProfileItem.
 */
public final class ProfileListItem implements Function4 {
    /**
     * These state holders go unchanged to every ServerProfileItem, so all rows share them.
     */
    public final w0.v0_2 deleteState;
    public final w0.v0_2 exportState;
    public final w0.v0_2 pingState;
    public final List profiles;
    public final w0.v0_2 renameState;
    public final h7_2 action;
    public final xa.a0_2 listState;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    public final w0.v0_2 switchState;
    public final w0.v0_2 uiState;
    public final ExportViewModel viewModel;

    public ProfileListItem(List profiles, xa.a0_2 listState, w0.v0_2 uiState, ExportViewModel viewModel,
                              Function1 onSelect, CoroutineScope scope, h7_2 action, w0.v0_2 pingState,
                              w0.v0_2 exportState, w0.v0_2 switchState, w0.v0_2 renameState,
                              w0.v0_2 deleteState) {
        this.profiles = profiles;
        this.listState = listState;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.scope = scope;
        this.action = action;
        this.pingState = pingState;
        this.exportState = exportState;
        this.switchState = switchState;
        this.renameState = renameState;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.c_2 lazyItemScope = (x.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        w0.m_2 composerScope = (w0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 6 and 48 are filled in only when the caller left them at zero; then they are
        // derived from the composer's checks on the scope and the index.
        if ((changed & 6) == 0) {
            // With changed 0, f returning true and d returning false, changed becomes 4 | 16 = 20.
            changed |= ((w0.q_2) composerScope).f(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((w0.q_2) composerScope).d(index) ? 32 : 16;
        }
        w0.q_2 composer = (w0.q_2) composerScope;
        // When this check fails, the row body is skipped and V() is called instead.
        if (composer.S(changed & 1, (changed & 147) != 146)) {
            // The index must lie within profiles, since get throws otherwise.
            ServerProfile serverProfile = (ServerProfile) this.profiles.get(index);
            // This b0 call is matched by p(false) before the row returns; the skip path calls V
            // and neither of them.
            composer.b0(-1880052416);
            // Connection is read from the current UI state value at composition time. A
            // connectedProfileId of 7 marks only the row whose profile id is 7.
            Long connectedProfileId = ((MainUiState) this.uiState.getValue()).connectedProfileId;
            // A null connectedProfileId marks no row as connected.
            boolean isConnected = connectedProfileId != null && connectedProfileId.longValue() == serverProfile.getId();
            // The key is the profile id rather than the list position, so it follows the profile
            // when the list order changes.
            Long key = serverProfile.getId();
            // The row content is passed to e1.n_2.d with a fixed number and holds the profile, its
            // connection flag and every shared callback and state.
            e1.h_2 content = e1.n_2.d(263293240,
                    new ServerProfileItem(serverProfile, isConnected, this.viewModel, this.onSelect, this.scope, this.uiState,
                            this.action, this.pingState, this.exportState, this.switchState, this.renameState, this.deleteState), composer);

            // Only the scope bits of changed are passed on, combined with a fixed flag value.
            int scopeChanged = changed & 14;
            // The profile id key and the list state go along with the content. With changed 20
            // from the example, changed & 14 is 4, so 1572868 is passed.
            p0.e_2.e(lazyItemScope, this.listState, key, null, false, null, content, composer, scopeChanged | 1572864);
            composer.p(false);
            return i6.o_2.a;
        }
        composer.V();
        return i6.o_2.a;
    }
}
