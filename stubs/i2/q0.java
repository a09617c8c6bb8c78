// Stands in for androidx.compose.ui.layout.MeasurePolicy: here it only names the kind of node it is set on.
package i2;

public interface q0 extends renderer.Decor {
    /** A policy that names its node ("Column", "Row", "Box"). */
    class Named implements q0 {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public void decorate(renderer.Node node) {
            node.kind = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
