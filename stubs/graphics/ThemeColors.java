// Stands in for the theme's colour values read as statics (the light baseline surface).
package graphics;

public final class ThemeColors {
    public static final long surface = 0xFFFEF7FFL << 32;

    private ThemeColors() {
    }
}
