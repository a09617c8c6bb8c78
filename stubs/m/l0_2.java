// Stands in for androidx.compose.animation.EnterExitTransitionKt (expandVertically, fadeIn, shrinkVertically, fadeOut).
package m;

public final class l0_2 {
    private static final q0 ENTER = new q0();
    private static final r0_2 EXIT = new r0_2();

    /**
     * The spec is ignored and one shared value returned, so transitions carry no animation.
     */
    public static q0 c(Object spec, int defaults) {
        return ENTER;
    }

    public static q0 d(Object spec, int defaults) {
        return ENTER;
    }

    public static r0_2 e(Object spec, int defaults) {
        return EXIT;
    }

    public static r0_2 h(Object spec, int defaults) {
        return EXIT;
    }
}
