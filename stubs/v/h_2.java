// Stands in for androidx.compose.foundation.layout.Arrangement (named, not used for placing).
package v;

public final class h_2 {
    public static final f_2 a = new Spaced("Start", 0);
    public static final c_2 c = new Spaced("Top", 0);

    public static f_2 h(float space) {
        return new Spaced("spacedBy", space);
    }

    static final class Spaced implements f_2 {
        final String name;
        final float space;

        Spaced(String name, float space) {
            this.name = name;
            this.space = space;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
