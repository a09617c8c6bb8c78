// Stands in for androidx.compose.material3.FloatingActionButtonKt: the FAB records its onClick and content.
package s0;

public final class r2_2 {
    private r2_2() {
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content) */
    public static void a(Object onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object content, Object composer, int changed) {
        // Shape, colours and elevation are ignored, unlike material3.
        b5_2.button(composer, "FloatingActionButton", onClick, modifier, true, content);
    }
}
