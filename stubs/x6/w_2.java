// Stands in for kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package x6;

public final class w_2 {
    private w_2() {
    }

    public static kotlin.reflect.KClass a(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
