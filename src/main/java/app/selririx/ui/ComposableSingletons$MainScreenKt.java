/*
 * Exposes four existing ComposableSingletons lambdas under the names the main screen's top bar
 * uses. The fields hold the same instances, not copies, and the private constructor prevents
 * instances of the holder.
 */
package app.selririx.ui;

/** The icon contents of the main screen's top-bar buttons: info, guide, settings and the menu. */
public final class ComposableSingletons$MainScreenKt {
    public static final composelambda.ComposableLambda firstActionContent = ComposableSingletons.lambda21;
    public static final composelambda.ComposableLambda secondActionContent = ComposableSingletons.lambda22;
    public static final composelambda.ComposableLambda backActionContent = ComposableSingletons.lambda23;
    public static final composelambda.ComposableLambda menuActionContent = ComposableSingletons.lambda24;

    private ComposableSingletons$MainScreenKt() {
    }
}
