// Stands in for androidx.compose.animation.AnimatedVisibilityKt: the content is there exactly while visible.
package m;

public final class y_2 {
    public static void c(boolean visible, k1.r_2 modifier, q0 enter, r0_2 exit, String label, Object content,
            Object composer, int changed, int defaults) {
        renderer.ComposerCore c = (renderer.ComposerCore) composer;
        c.group("AnimatedVisibility", () -> {
            // Content leaves at once when hidden; Compose keeps it through the exit animation.
            if (visible) c.content(content, v.Scopes.INSTANCE);
        });
    }
}
