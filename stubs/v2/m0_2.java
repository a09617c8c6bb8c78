// Stands in for androidx.compose.ui.text.TextStyle: a plain value carrying the style's name (nothing is measured).
package v2;

public final class m0_2 {
    public final String name;

    public m0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
