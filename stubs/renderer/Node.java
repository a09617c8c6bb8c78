// Part of the Compose stand-in (plain recording renderer): one node of the recorded UI tree.
//
// USAGE (for the stand-ins of layouts/material and for tests):
//   renderer.ComposerCore c = (renderer.ComposerCore) composer;   // every composer name is one
//   Node n = c.node("Text"); n.text = "Hello";                     // a leaf under the current node
//   c.node("Button", () -> c.content(contentLambda));             // a node with children
//   Node b = c.open("Column"); ...; c.close();                     // same, by hand
//   c.content(lambda, args...) calls a composable lambda (Function2 gets composer,0 appended;
//     so c.content(f) for (Composer,Int), c.content(f, scope) for (Scope,Composer,Int)).
//   c.group(key, body) keeps remembered values of repeated content (list items) apart by key.
//   Node fields: kind, text (label/description), onClick (any Function0-like), value + onValueChange
//     (Function1-like), checked + onCheckedChange, enabled, props (free map), children, parent.
//   Modifiers/policies: any value implementing renderer.Decor is applied with n.decorate(value)
//     (w0.r_2.E does it for the Layout inline sequence) - e.g. a clickable modifier sets n.onClick.
//   Host h = Host.compose(context, rootFunction2);  Node t = h.root();  t.print(); t.find("Connect").click();
//     t.find("Name").type("abc");  t.findExact("OK"); t.has("text"); t.findAll(...); t.findKind("Dialog");
//   Activity results: the activity forwards onActivityResult to c.m_2.dispatchResult(requestCode, resultCode, data).
//   A snapshot-state change posts a recomposition on the main looper (Robolectric: ShadowLooper.idle()).
package renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Node {
    public String kind;
    public String text;
    public Object onClick;
    public Object value;
    public Object onValueChange;
    public Boolean checked;
    public Object onCheckedChange;
    public boolean enabled = true;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<Node> children = new ArrayList<>();
    public Node parent;

    public Node(String kind) {
        this.kind = kind;
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    public Node set(String key, Object v) {
        props.put(key, v);
        return this;
    }

    public Object get(String key) {
        return props.get(key);
    }

    /** Applies a modifier or policy that knows how to describe itself (see Decor). */
    public Node decorate(Object decor) {
        if (decor instanceof Decor) ((Decor) decor).decorate(this);
        return this;
    }

    // ---- queries ----

    /** All nodes in depth-first order, this one first. */
    public List<Node> all() {
        List<Node> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<Node> out) {
        out.add(this);
        for (Node c : children) c.collect(out);
    }

    public List<Node> findAll(String part) {
        List<Node> out = new ArrayList<>();
        for (Node n : all()) if (n.text != null && n.text.contains(part)) out.add(n);
        return out;
    }

    /** The first node whose text contains part; fails when there is none. */
    public Node find(String part) {
        Node n = findOrNull(part);
        if (n == null) throw new AssertionError("no node with text containing \"" + part + "\" in\n" + print());
        return n;
    }

    public Node findOrNull(String part) {
        for (Node n : all()) if (n.text != null && n.text.contains(part)) return n;
        return null;
    }

    public Node findExact(String text) {
        for (Node n : all()) if (text.equals(n.text)) return n;
        throw new AssertionError("no node with text \"" + text + "\" in\n" + print());
    }

    public boolean has(String part) {
        return findOrNull(part) != null;
    }

    public List<Node> findKind(String kind) {
        List<Node> out = new ArrayList<>();
        for (Node n : all()) if (kind.equals(n.kind)) out.add(n);
        return out;
    }

    /** The nearest node of this kind at or above this one, or null. */
    public Node ancestor(String kind) {
        for (Node n = this; n != null; n = n.parent) if (kind.equals(n.kind)) return n;
        return null;
    }

    /** Every text below (and at) this node, joined by " | ". */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        for (Node n : all()) {
            if (n.text == null || n.text.isEmpty()) continue;
            if (sb.length() > 0) sb.append(" | ");
            sb.append(n.text);
        }
        return sb.toString();
    }

    // ---- actions ----

    /** Runs the onClick of this node or of its nearest clickable ancestor. */
    public Node click() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onClick != null) {
                if (!n.enabled) throw new AssertionError("node is disabled: " + n.line());
                Fn.call(n.onClick);
                return this;
            }
            if (n.onCheckedChange != null) return n.toggle();
        }
        throw new AssertionError("nothing clickable at or above " + line());
    }

    /** Calls onCheckedChange with the opposite of checked (this node or the nearest one above). */
    public Node toggle() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onCheckedChange != null) {
                Fn.call(n.onCheckedChange, !Boolean.TRUE.equals(n.checked));
                return this;
            }
        }
        throw new AssertionError("nothing checkable at or above " + line());
    }

    /** Sends text to the onValueChange of this node, of one below it, or of the nearest one above. */
    public Node type(String s) {
        Node target = null;
        for (Node n : all()) if (n.onValueChange != null) { target = n; break; }
        for (Node n = this; target == null && n != null; n = n.parent) if (n.onValueChange != null) target = n;
        if (target == null) throw new AssertionError("no text field at " + line());
        Fn.call(target.onValueChange, s);
        return this;
    }

    // ---- printing ----

    public String line() {
        StringBuilder sb = new StringBuilder(kind == null ? "?" : kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (value != null) sb.append(" value=").append(value);
        if (checked != null) sb.append(" checked=").append(checked);
        for (Map.Entry<String, Object> e : props.entrySet()) sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
        if (onClick != null) sb.append(" [click]");
        if (!enabled) sb.append(" [disabled]");
        return sb.toString();
    }

    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(line()).append('\n');
        for (Node c : children) c.print(sb, depth + 1);
    }

    @Override
    public String toString() {
        return line();
    }
}
