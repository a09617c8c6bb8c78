// Stands in for kotlin.jvm.functions.Function0 (invoke()); a w6.a_2 too.
package w6;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
