// Stands in for kotlin.jvm.functions.Function3 (one type with w6.f_2).
package w6;

public interface Function3 extends f_2 {
}
