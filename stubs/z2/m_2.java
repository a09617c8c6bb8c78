// Stands in for androidx.compose.ui.text.font.FontWeight: a plain weight value.
package z2;

public final class m_2 {
    /** Medium (500). */
    public static final m_2 g = new m_2(500);
    /** SemiBold (600). */
    public static final m_2 h = new m_2(600);

    public final int weight;

    public m_2(int weight) {
        // Does no range check, while Compose's FontWeight requires a weight in 1..1000.
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "w" + weight;
    }
}
