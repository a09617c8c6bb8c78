// Stands in for androidx.compose.foundation.layout.Arrangement (named, not used for placing).
package v;

public final class h_2 {
    public static final f_2 a = new Spaced("Start");
    public static final c_2 c = new Spaced("Top");

    public static f_2 h(float space) {
        // The space is dropped, unlike Compose's spacedBy.
        return new Spaced("spacedBy");
    }

    static final class Spaced implements f_2 {
        final String name;

        Spaced(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
