// Stands in for androidx.compose.material3.ScaffoldKt: the Scaffold records its slots in order.
package s0;

import material.M3;

public final class i5_2 {
    private i5_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
     *  contentColor, contentWindowInsets, content: (PaddingValues)) */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, Object composer,
            int changed, int defaults) {
        M3.open(composer, "Scaffold", modifier);
        M3.slotNode(composer, "TopBar", topBar, null);
        // Content always gets zero padding here; material3's Scaffold passes padding measured from
        // its bars and insets.
        M3.slotNode(composer, "Content", content, new v.g1_2(0, 0, 0, 0));
        M3.slotNode(composer, "BottomBar", bottomBar, null);
        M3.slotNode(composer, "SnackbarHost", snackbarHost, null);
        M3.slotNode(composer, "Fab", fab, null);
        M3.close(composer);
    }
}
