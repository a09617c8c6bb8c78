// Stands in for kotlin.jvm.functions.Function3.
package w6;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
