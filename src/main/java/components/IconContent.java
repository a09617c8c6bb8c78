/*
 * Holds an icon and its description and draws them with s0.u2_2.b, tinted with the s colour read
 * from the composer. The numeric constructor maps variants 22 to 28 to fixed pairs; the second
 * constructor takes any pair and is the one UiParts.iconButton uses. Both kinds end up in the same
 * single draw call.
 */
package components;

import kotlin.jvm.functions.Function2;

/**
 * Icon content of an icon button, shown with a description a person (or a test) finds it by. The
 * numbered variants are the fixed icons of the main screen's top bar and profile rows.
 */
public final class IconContent implements Function2 {
    public final x1.e_2 icon;
    public final String description;

    /**
     * Any number outside 22 to 28, including 0, falls to the default and gives the "Ping" pair.
     * Example: variant 24 gives "Settings", while variant 29 gives "Ping".
     */
    public IconContent(int variant) {
        switch (variant) {
            case 22:
                this.icon = p0.b_2.p();
                this.description = "Info";
                break;
            case 23:
                this.icon = p0.a_2.o();
                this.description = "Guide";
                break;
            case 24:
                this.icon = p0.b_2.t();
                this.description = "Settings";
                break;
            case 25:
                this.icon = p0.d_2.H();
                this.description = "More options";
                break;
            case 26:
                this.icon = p0.b_2.n();
                this.description = "Edit";
                break;
            case 27:
                this.icon = p0.d_2.G();
                this.description = "Delete";
                break;
            case 28:
                this.icon = p0.d_2.y();
                this.description = "Export";
                break;
            default:
                this.icon = r8.b_2.J();
                this.description = "Ping";
                break;
        }
    }

    public IconContent(x1.e_2 icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long tint = ((s0.v0_2) composer.j(s0.w0_2.a)).s;
            // The description travels with the icon into the draw call, so it is the only text
            // that identifies the button.
            s0.u2_2.b(this.icon, this.description, k1.o_2.a, tint, composer, 48, 0);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
