// Part of the Compose stand-in (material): the helpers its component stand-ins share over renderer.ComposerCore.
package material;

import renderer.ComposerCore;
import renderer.Fn;
import renderer.Node;

public final class M3 {
    private M3() {
    }

    public static ComposerCore core(Object composer) {
        return (ComposerCore) composer;
    }

    /** Opens a node of this kind, decorated by the modifier (a clickable modifier sets its onClick). */
    public static Node open(Object composer, String kind, Object modifier) {
        return foundation.Ui.open(composer, kind, modifier);
    }

    public static void close(Object composer) {
        foundation.Ui.close(composer);
    }

    /** Calls a slot lambda: with the scope when it takes one (RowScope/ColumnScope/PaddingValues), else bare. */
    public static void slot(Object composer, Object lambda, Object scope) {
        if (lambda == null) return;
        Object target = lambda instanceof e1.h_2 ? ((e1.h_2) lambda).block : lambda;
        if (scope != null && Fn.accepts(target, 3)) {
            core(composer).content(lambda, scope);
        } else {
            core(composer).content(lambda);
        }
    }

    /** A child node of this kind holding one slot, left out when the slot is null. */
    public static void slotNode(Object composer, String kind, Object lambda, Object scope) {
        if (lambda == null) return;
        core(composer).node(kind, () -> slot(composer, lambda, scope));
    }

    /** A callback kept in a node's props (e.g. onDismiss): runs like a Function0, prints short. */
    public static Object callback(Object fn) {
        return fn == null ? null : new Callback(fn);
    }

    /** Whether parameter i was left to its default (bit i of the defaults mask). */
    public static boolean defaulted(int defaults, int i) {
        return (defaults & (1 << i)) != 0;
    }

    /** A packed colour as #AARRGGBB; null for Unspecified / not given. */
    public static String hex(long color) {
        // Transparent also packs to 0, so it prints as null just like Unspecified.
        if (color == 0L || color == 16L) return null;
        return String.format("#%08X", color >>> 32);
    }

    static final class Callback implements kotlin.jvm.functions.Function0<Object> {
        final Object fn;

        Callback(Object fn) {
            this.fn = fn;
        }

        @Override
        public Object invoke() {
            return Fn.call(fn);
        }

        @Override
        public String toString() {
            return "[fn]";
        }
    }
}
