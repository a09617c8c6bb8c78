// Stands in for kotlin.jvm.functions.Function1 (one type with w6.c_2).
package w6;

public interface Function1 extends c_2 {
}
