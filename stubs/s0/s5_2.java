// Stands in for androidx.compose.material3 SingleChoiceSegmentedButtonRow: a row node around its buttons.
package s0;

import material.M3;

public final class s5_2 {
    private s5_2() {
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content: scope) */
    public static void c(Object modifier, float space, Object content, Object composer, int changed) {
        // The space is ignored; material3 spaces the buttons by it.
        M3.open(composer, "SegmentedButtonRow", modifier);
        M3.slot(composer, content, v.Scopes.INSTANCE);
        M3.close(composer);
    }
}
