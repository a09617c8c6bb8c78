// Stands in for androidx.compose.foundation.layout.FixedIntInsets (a WindowInsets; not applied).
package v;

public final class a0_2 {
    public a0_2(int value) {
    }
}
