// Stands in for kotlin.jvm.functions.Function2 (one type with w6.e_2).
package w6;

public interface Function2 extends e_2 {
}
