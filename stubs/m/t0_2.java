// Stands in for a class of shared helpers: node key-hash init + reconcile, string concat, PathBuilder().moveTo, null check + StringBuilder.
package m;

public final class t0_2 {
    public static void x(int keyHash, Object composer, k2.d_2 setKeyHash, Object composer2, k2.c_2 apply) {
        w0.r_2.w((w0.m_2) composer, keyHash, setKeyHash);
        w0.r_2.A((w0.m_2) composer2, apply);
    }

    public static String p(String a, String b) {
        return a + b;
    }

    public static r7.m_2 v(float x, float y) {
        r7.m_2 builder = new r7.m_2(1);
        builder.j(x, y);
        return builder;
    }

    public static StringBuilder u(String value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }
}
