// Stands in for kotlin.jvm.functions.Function0 under a renamed name; a w6.Function0/w6.a_2 too.
package functions;

public interface ComposeFunction0 extends w6.Function0 {
}
