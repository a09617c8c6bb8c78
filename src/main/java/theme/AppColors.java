/*
 * Error reuses the error colour of StatusColors, so the two always hold the same packed value.
 */
package theme;

/** The app's own colours: Error colours the status card's failure line. */
public final class AppColors {
    public static final long Error = StatusColors.errorColor;

    private AppColors() {
    }
}
