// Stands in for androidx.compose.ui.Modifier: a chain of recorded elements (clickable, drag handle...); sizes/paddings are not kept.
package k1;

import java.util.ArrayList;
import java.util.List;

public interface r_2 extends renderer.Decor {
    /** Applies the recorded elements to the node they are set on: "clickable" sets its onClick, others go to props. */
    @Override
    default void decorate(renderer.Node node) {
        for (Element el : elements()) {
            if (el.name.equals("clickable")) {
                node.onClick = el.value;
            } else {
                node.set(el.name, el.value);
            }
        }
    }

    /** then */
    default r_2 e(r_2 other) {
        if (other == null || other instanceof o_2) return this;
        return new Then(this, other);
    }

    /** The recorded elements of this chain, outermost first. */
    default List<Element> elements() {
        List<Element> out = new ArrayList<>();
        if (this instanceof Element) out.add((Element) this);
        return out;
    }

    /** One recorded element: a name and what it carries (an onClick for "clickable"). */
    class Element implements r_2 {
        public final String name;
        public final Object value;

        public Element(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    final class Then implements r_2 {
        public final r_2 outer;
        public final r_2 inner;

        public Then(r_2 outer, r_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public List<Element> elements() {
            List<Element> out = outer.elements();
            out.addAll(inner.elements());
            return out;
        }

        @Override
        public String toString() {
            return elements().toString();
        }
    }
}
