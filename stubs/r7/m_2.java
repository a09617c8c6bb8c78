// Stands in for androidx.compose.ui.graphics.vector.PathBuilder: records each command in its node list (not drawn).
package r7;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    /** The path's nodes, one float[] of arguments per command. */
    public final List<Object> a = new ArrayList<>();

    public m_2(int unused) {
    }

    /**
     * Keeps only the arguments, so commands with the same number of arguments look alike, unlike
     * PathBuilder's typed PathNode entries.
     */
    private m_2 add(float... args) {
        a.add(args);
        return this;
    }

    public m_2 c() { return add(); }

    public m_2 d(float x1, float y1, float x2, float y2, float x3, float y3) { return add(x1, y1, x2, y2, x3, y3); }

    public m_2 e(float x1, float y1, float x2, float y2, float x3, float y3) { return add(x1, y1, x2, y2, x3, y3); }

    public m_2 f(float v) { return add(v); }

    public m_2 g(float v) { return add(v); }

    public m_2 h(float x, float y) { return add(x, y); }

    public m_2 i(float x, float y) { return add(x, y); }

    public m_2 j(float x, float y) { return add(x, y); }

    public m_2 k(float x1, float y1, float x2, float y2) { return add(x1, y1, x2, y2); }

    public m_2 l(float x1, float y1, float x2, float y2) { return add(x1, y1, x2, y2); }

    public m_2 n(float v) { return add(v); }

    public m_2 o(float v) { return add(v); }
}
