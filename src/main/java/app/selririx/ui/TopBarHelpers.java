/*
 * Static helpers that split the node-setup steps seen in TopBarContent into smaller calls.
 * resolveLayoutNode starts a reusable node and returns the constructor, the bind methods write a
 * measure policy and local map and hand back their int boxed, and applyLayoutModifiers writes the
 * key hash, modifier and remaining setters; callers must still create or reuse the node in
 * between.
 */
package app.selririx.ui;

import androidx.compose.runtime.ComposerImpl;

// Shared helpers for emitting layout nodes and building strings.
public abstract class TopBarHelpers {
    public static Integer bindIndexSlot(ComposerImpl composer, v.q_2 measurePolicyMaybeCachedBoxMeasurePolicy, ComposerImpl composer2, w0.j1_2 compositionLocalMap, int i) {
        w0.r_2.E(measurePolicyMaybeCachedBoxMeasurePolicy, composer, k2.f_2.f);
        w0.r_2.E(compositionLocalMap, composer2, k2.f_2.e);
        return Integer.valueOf(i);
    }

    public static Integer bindLabelSlot(ComposerImpl composer, v.l1_2 measurePolicyMaybeCachedBoxMeasurePolicy, ComposerImpl composer2, w0.j1_2 compositionLocalMap, int i) {
        w0.r_2.E(measurePolicyMaybeCachedBoxMeasurePolicy, composer, k2.f_2.f);
        w0.r_2.E(compositionLocalMap, composer2, k2.f_2.e);
        return Integer.valueOf(i);
    }

    /**
     * Example: joinWithSeparators(3, 7, "a", ":", "b") gives "a3:7b".
     */
    public static String joinWithSeparators(int i, int i2, String str, String str2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    /**
     * Example: concatWithLong("id=", 42) gives "id=42".
     */
    public static String concatWithLong(String str, long j) {
        return str + j;
    }

    public static k2.e_2 resolveLayoutNode(k2.f_2 nodeSetters, ComposerImpl composer) {
        nodeSetters.getClass();
        k2.e_2 constructor = k2.f_2.b;
        composer.startReusableNode();
        return constructor;
    }

    public static void applyLayoutModifiers(ComposerImpl composer, Integer num, ComposerImpl composer2, ComposerImpl composer3, k1.r_2 modifier) {
        w0.r_2.w(composer, num, k2.f_2.g);
        w0.r_2.A(composer2, k2.f_2.h);
        w0.r_2.E(modifier, composer3, k2.f_2.d);
    }
}
