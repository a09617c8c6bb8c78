/*
 * Builds the contents of a server list menu as a fixed sequence of entries, each handed to
 * s0.m_2.b with a label, a click action kept across recompositions and a boolean computed from the
 * MainUiState read through uiState. View model actions are ServerListActions with ids 0 to 4,
 * rebuilt when composer.h(viewModel) returns true or nothing was stored yet. The edit, delete,
 * move-to-top and select actions are MenuStateAction instances stored once. The ping results and
 * successful pings entries appear only under conditions. Remembered values are read back in call
 * order, so the entry sequence matters.
 */
package app.selririx.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ServerProfile;
import app.selririx.ui.common.MenuStateAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ServerDropdownMenuContent implements Function3 {

    public final ExportViewModel viewModel;

    /**
     * scope is the second argument to every action built here; onEdit, onDelete, onMoveTop and
     * onSelect each go to one MenuStateAction.
     */
    public final w0.v0_2 uiState;
    public final w0.v0_2 scope;
    public final w0.v0_2 onEdit;
    public final w0.v0_2 onDelete;
    public final w0.v0_2 onMoveTop;
    public final w0.v0_2 onSelect;

    public ServerDropdownMenuContent(ExportViewModel exportViewModel, w0.v0_2 mainUiStateView, w0.v0_2 mainUiStateView2, w0.v0_2 mainUiStateView3, w0.v0_2 mainUiStateView4, w0.v0_2 mainUiStateView5, w0.v0_2 mainUiStateView6) {
        this.viewModel = exportViewModel;
        this.uiState = mainUiStateView;
        this.scope = mainUiStateView2;
        this.onEdit = mainUiStateView3;
        this.onDelete = mainUiStateView4;
        this.onMoveTop = mainUiStateView5;
        this.onSelect = mainUiStateView6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composerScope = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is skipped only when the masked flags equal 16, that is, bit 16 is set and the
        // low bit is clear; composer.S receives both.
        boolean shouldRun = (intValue & 17) != 16;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.S(intValue & 1, shouldRun)) {
            w0.v0_2 mainUiStateView = this.uiState;
            e1.h_2 d = e1.n_2.d(1845920361, new DropdownItemLabel(mainUiStateView, 0), composer);
            ExportViewModel exportViewModel = this.viewModel;
            boolean changed = composer.h(exportViewModel);
            Object rememberedValue = composer.rememberedValue();
            w0.v0_2 mainUiStateView2 = this.scope;
            // A slot holding this marker has never been written, which is what triggers creation
            // of each action below.
            w0.e_2 emptyMarker = w0.l_2.a;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new ServerListActions(exportViewModel, mainUiStateView2, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The boolean argument here is true only while at least one profile exists.
            s0.m_2.b(d, (Function0) rememberedValue, null, null, !((MainUiState) mainUiStateView.getValue()).profiles.isEmpty(), null, null, composer, 6, 476);
            e1.h_2 d2 = e1.n_2.d(-175069216, new DropdownItemLabel(mainUiStateView, 1), composer);
            boolean changed2 = composer.h(exportViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ServerListActions(exportViewModel, mainUiStateView2, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            s0.m_2.b(d2, (Function0) rememberedValue2, null, null, !((MainUiState) mainUiStateView.getValue()).profiles.isEmpty(), null, null, composer, 6, 476);
            // The ping results entry needs a non-empty ping map and no ping in progress, so while
            // a ping runs it is left out even if old results remain.
            if (!((MainUiState) mainUiStateView.getValue()).pingResults.isEmpty() && !((MainUiState) mainUiStateView.getValue()).isPingRunning) {
                composer.b0(636872367);
                boolean changed3 = composer.h(exportViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new ServerListActions(exportViewModel, mainUiStateView2, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                s0.m_2.b(ComposableSingletons.pingResultsText, (Function0) rememberedValue3, null, null, false, null, null, composer, 6, 508);
            } else {
                composer.b0(614017865);
            }
            composer.p(false);
            // The item below is only shown when at least one ping succeeded
            boolean z = false;
            // Scanning stops at the first PingResult.Success; an empty map, or one with no
            // success, leaves z false.
            Iterable values = (Iterable) ((MainUiState) mainUiStateView.getValue()).pingResults.values();
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                Iterator it2 = values.iterator();
                while (it2.hasNext()) {
                    if (((PingResult) it2.next()) instanceof PingResult.Success) {
                        z = true;
                        break;
                    }
                }
            }
            if (z) {
                composer.b0(637552755);
                boolean changed4 = composer.h(exportViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new ServerListActions(exportViewModel, mainUiStateView2, 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                s0.m_2.b(ComposableSingletons.successfulPingsText, (Function0) rememberedValue4, null, null, false, null, null, composer, 6, 508);
            } else {
                composer.b0(614017865);
            }
            composer.p(false);
            boolean changed5 = composer.h(exportViewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new ServerListActions(exportViewModel, mainUiStateView2, 4);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Shown regardless of ping state; its boolean again depends on profiles being
            // non-empty.
            s0.m_2.b(ComposableSingletons.profilesActionText, (Function0) rememberedValue5, null, null, !((MainUiState) mainUiStateView.getValue()).profiles.isEmpty(), null, null, composer, 6, 476);
            // Only the empty marker is checked, so this MenuStateAction keeps the onEdit holder
            // captured at first composition.
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == emptyMarker) {
                rememberedValue6 = new MenuStateAction(mainUiStateView2, this.onEdit, 4);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 composeFunction0 = (Function0) rememberedValue6;
            // Enabled when at least one profile is not locked
            boolean hasUnlocked = false;
            // With an empty list the loop is skipped and hasUnlocked stays false; otherwise it
            // becomes true at the first profile whose isLocked returns false.
            List list = ((MainUiState) mainUiStateView.getValue()).profiles;
            if (list == null || !list.isEmpty()) {
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    if (!((ServerProfile) it5.next()).isLocked()) {
                        hasUnlocked = true;
                        break;
                    }
                }
            }
            s0.m_2.b(ComposableSingletons.editText, composeFunction0, null, null, hasUnlocked, null, null, composer, 54, 476);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == emptyMarker) {
                rememberedValue7 = new MenuStateAction(mainUiStateView2, this.onDelete, 5);
                composer.updateRememberedValue(rememberedValue7);
            }
            // The delete entry passes a literal false, whatever the state.
            s0.m_2.b(ComposableSingletons.deleteText, (Function0) rememberedValue7, null, null, false, null, null, composer, 54, 508);
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == emptyMarker) {
                rememberedValue8 = new MenuStateAction(mainUiStateView2, this.onMoveTop, 6);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Needs at least two profiles: with one profile size() > 1 is false, with two it is
            // true.
            s0.m_2.b(ComposableSingletons.moveTopText, (Function0) rememberedValue8, null, null, ((MainUiState) mainUiStateView.getValue()).profiles.size() > 1, null, null, composer, 54, 476);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == emptyMarker) {
                rememberedValue9 = new MenuStateAction(mainUiStateView2, this.onSelect, 3);
                composer.updateRememberedValue(rememberedValue9);
            }
            // Built with MenuStateAction id 3 even though it is the last entry, so ids do not
            // follow display order.
            s0.m_2.b(ComposableSingletons.selectText, (Function0) rememberedValue9, null, null, !((MainUiState) mainUiStateView.getValue()).profiles.isEmpty(), null, null, composer, 54, 476);
        } else {
            // When S returns false, no entry is rebuilt and the earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
