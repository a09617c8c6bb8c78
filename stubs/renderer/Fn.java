// Part of the Compose stand-in: calls any function object (kotlin FunctionN).
package renderer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Fn {
    private Fn() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... args) {
        if (fn == null) return null;
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) fn).invoke();
                if (fn instanceof Runnable) { ((Runnable) fn).run(); return null; }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
        }
        // Apart from FunctionN and Runnable, any other object is called by reflection: first a
        // public invoke taking n arguments, else a method that is not a getter and that an
        // interface it implements declares abstract.
        Method m = find(fn.getClass(), args.length);
        if (m == null) throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + fn.getClass());
        try {
            m.setAccessible(true);
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            // An exception thrown by the called method comes out unwrapped, as a direct call would
            // give it; only a checked exception is wrapped in a RuntimeException.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether fn can be called with n arguments. */
    public static boolean accepts(Object fn, int n) {
        return fn != null && find(fn.getClass(), n) != null;
    }

    private static Method find(Class<?> c, int n) {
        Method other = null;
        for (Method m : c.getMethods()) {
            if (m.getParameterCount() != n || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
            String name = m.getName();
            if (name.equals("invoke")) return m;
            if (name.startsWith("get") || name.startsWith("is")) continue;
            if (other == null || name.length() == 1) {
                if (Modifier.isAbstract(interfaceMethod(c, m))) other = m;
            }
        }
        return other;
    }

    private static int interfaceMethod(Class<?> c, Method m) {
        for (Class<?> i : allInterfaces(c, new java.util.ArrayList<>())) {
            try {
                return i.getMethod(m.getName(), m.getParameterTypes()).getModifiers();
            } catch (NoSuchMethodException ignored) {
            }
        }
        return 0;
    }

    private static java.util.List<Class<?>> allInterfaces(Class<?> c, java.util.List<Class<?>> out) {
        for (; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                out.add(i);
                allInterfaces(i, out);
            }
        }
        return out;
    }
}
