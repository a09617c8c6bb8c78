// Stands in for kotlin.NoWhenBranchMatchedException (thrown when a `when` over an enum meets an unknown constant).
package g5;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2(int variant) {
    }
}
