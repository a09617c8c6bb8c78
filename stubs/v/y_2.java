// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/fillMaxSize; not used for placing).
package v;

public final class y_2 implements k1.r_2 {
    final String name;

    y_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
