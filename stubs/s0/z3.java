// Stands in for androidx.compose.material3.ModalBottomSheetKt: the sheet node with its content and onDismiss.
package s0;

import material.M3;
import renderer.Node;

public final class z3 {
    private z3() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, ...) */
    public static e6_2 f(int changed, int defaults, Object composer) {
        return (e6_2) foundation.Ui.remember(composer, e6_2::new);
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, ..., content: ColumnScope) */
    public static void a(Object onDismiss, Object modifier, e6_2 sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, Object content, Object composer, int changed) {
        // Sheet state, drag handle, scrim and colours are ignored; material3 uses them to draw the
        // sheet.
        Node n = M3.open(composer, "BottomSheet", modifier);
        n.set("onDismiss", M3.callback(onDismiss));
        M3.slot(composer, content, v.Scopes.INSTANCE);
        M3.close(composer);
    }
}
