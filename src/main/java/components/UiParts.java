/*
 * Static helpers that emit layout nodes, texts, buttons and fields into the composer they are
 * given. column and row open a node through node and leave it open, so callers place children
 * between the opener and one matching end. passwordField opens and closes its own nodes, so it
 * leaves the nesting balanced.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The few lowered building blocks the app's small dialogs and rows share: a layout node, a text, a
 * text button and an icon button, emitted with the same calls the screen code makes.
 */
public final class UiParts {
    private UiParts() {
    }

    /** Opens a column node; close it with end. */
    public static void column(k1.r_2 modifier, w0.m_2 composer) {
        node(v.p_2.a(v.h_2.c, k1.c_2.p, composer, 0), modifier, composer);
    }

    /** Opens a row node, children centred vertically; close it with end. */
    public static void row(k1.r_2 modifier, w0.m_2 composer) {
        node(v.k1_2.a(v.h_2.a, k1.c_2.n, composer, 48), modifier, composer);
    }

    private static void node(Object policy, k1.r_2 modifier, w0.m_2 composer) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        // The node's key is the hash of the composer's T value, read before anything is emitted.
        int keyHash = Long.hashCode(composerImpl.T);
        w0.j1_2 locals = composerImpl.l();
        k1.r_2 materialized = k1.a_2.c(modifier, composerImpl);
        composerImpl.e0();
        // The S field decides between k with k2.f_2.b and o0; both paths then write the same five
        // values, so the node is set up the same way either way.
        if (composerImpl.S) {
            composerImpl.k(k2.f_2.b);
        } else {
            composerImpl.o0();
        }
        w0.r_2.E(policy, composerImpl, k2.f_2.f);
        w0.r_2.E(locals, composerImpl, k2.f_2.e);
        w0.r_2.w(composerImpl, keyHash, k2.f_2.g);
        w0.r_2.A(composerImpl, k2.f_2.h);
        w0.r_2.E(materialized, composerImpl, k2.f_2.d);
    }

    public static void end(w0.m_2 composer) {
        ((w0.q_2) composer).p(true);
    }

    public static void text(String text, w0.m_2 composer) {
        // text keeps every styling argument at its default, unlike title and caption, which pass a
        // style read from the composer.
        s0.p8_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** A text in the theme's title style. */
    public static void title(String text, w0.m_2 composer) {
        // title reads the h style from the typography and also passes z2.m_2.h, whereas caption
        // reads the l style and the scheme's s colour.
        v2.m0_2 style = ((s0.f9_2) ((w0.q_2) composer).j(s0.g9.a)).h;
        s0.p8_2.b(text, null, 0L, 0L, z2.m_2.h, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
    }

    /** A secondary line in the theme's small style and muted colour. */
    public static void caption(String text, w0.m_2 composer) {
        w0.q_2 composerImpl = (w0.q_2) composer;
        v2.m0_2 style = ((s0.f9_2) composerImpl.j(s0.g9.a)).l;
        long color = ((s0.v0_2) composerImpl.j(s0.w0_2.a)).s;
        s0.p8_2.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    public static void textButton(String label, Function0 onClick, w0.m_2 composer) {
        // The label becomes a TextLine with variant 0 wrapped in a ComposableLambda, so it is
        // drawn as plain text without the caption gap.
        s0.b5_2.n(onClick, null, false, null, null, null,
                new composelambda.ComposableLambda(new TextLine(label, 0), true, 1016434102), composer, 805306368, 510);
    }

    public static void iconButton(x1.e_2 icon, String description, Function0 onClick, w0.m_2 composer) {
        // The icon and description are wrapped in IconContent, so the description is the button's
        // only text.
        s0.b5_2.g(onClick, null, false, null, null,
                new composelambda.ComposableLambda(new IconContent(icon, description), true, -1372165034), composer, 1572864, 62);
    }

    public static void spacer(float height, w0.m_2 composer) {
        v.b_2.g(v.p1_2.e(k1.o_2.a, height), composer);
    }

    /** A labelled text field; hidden masks what is typed. */
    public static void field(String label, Object value, Function1 onValueChange, boolean hidden, w0.m_2 composer) {
        // value must be a String or null; anything else fails the cast.
        material.TextFields.field((String) value, onValueChange, label, hidden, composer);
    }

    /** A password field with the button that shows or hides what is typed. */
    public static void passwordField(String label, w0.v0_2 text, w0.v0_2 visible, Function1 onValueChange,
            w0.m_2 composer) {
        // The visibility state must hold a non-null Boolean, since it is unboxed here. Example:
        // visible FALSE gives a hidden field and a "Show Password" button whose click runs a
        // ToggleStateAction with variant 0 on that same state.
        boolean shown = (Boolean) visible.getValue();
        row(v.p1_2.a, composer);
        column(new v.z0_2(1.0F, true), composer);
        field(label, text.getValue(), onValueChange, !shown, composer);
        // This end closes the inner column so the button sits beside the field; the last end
        // closes the row.
        end(composer);
        iconButton(p0.b_2.p(), shown ? "Hide " + label : "Show " + label,
                new app.selririx.ui.ToggleStateAction(visible, 0), composer);
        end(composer);
    }

    /** A switch with its label, found and flipped by that label. */
    public static void switchRow(String label, w0.v0_2 state, Function1 onCheckedChange, w0.m_2 composer) {
        // The state must hold a non-null Boolean, since it is unboxed before the call.
        material.Switches.toggle(label, (Boolean) state.getValue(), onCheckedChange, composer);
    }
}
