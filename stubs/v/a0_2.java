// Stands in for androidx.compose.foundation.layout.FixedIntInsets (a WindowInsets).
package v;

public final class a0_2 {
    public final int a;

    public a0_2(int value) {
        this.a = value;
    }
}
