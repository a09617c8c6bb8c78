// Stands in for merged androidx.compose.foundation ClickableKt/BorderKt/BackgroundKt: clickable records its onClick.
package p;

public final class o_2 {
    /** border */
    public static k1.r_2 g(k1.r_2 modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** background */
    public static k1.r_2 f(k1.r_2 modifier, long color, Object shape) {
        return modifier;
    }

    /** clickable(enabled, onClickLabel, role, onClick) with a defaults mask: the node it is set on becomes clickable. */
    public static k1.r_2 k(k1.r_2 modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        // Enabled and the label are ignored, so a disabled clickable still records its onClick.
        return (modifier == null ? k1.o_2.a : modifier).e(new k1.r_2.Element("clickable", onClick));
    }
}
