// Stands in for androidx.compose.ui.Alignment.Companion: named alignments, not used for placing.
package k1;

public final class c_2 {
    public static final j_2 b = new Align("TopStart");
    public static final j_2 h = new Align("Center");
    public static final j_2 k = new Align("BottomCenter");
    public static final i_2 n = new Align("CenterVertically");
    public static final h_2 p = new Align("Start");
    public static final h_2 q = new Align("CenterHorizontally");

    /**
     * These carry only a name; Compose alignments compute offsets through align.
     */
    static final class Align implements j_2, h_2, i_2 {
        final String name;

        Align(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
