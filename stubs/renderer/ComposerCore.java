// Part of the Compose stand-in: the one composer. Its short-named and named members are all here; the
// composer names (w0.q_2 and androidx.compose.runtime.ComposerImpl) are subclasses in one chain, the Composer
// interfaces (w0.m_2 and androidx.compose.runtime.Composer) are implemented here.
// Every body runs (S/shouldExecute answer true); groups and nodes share one stack; remembered values and
// changed() answers are kept per group path and position and carried from one composition to the next.
package renderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ComposerCore implements w0.m_2, androidx.compose.runtime.Composer {
    /** inserting (first composition of this host) under its two names. */
    public boolean S;
    public boolean inserting;
    /** compositeKeyHash. */
    public long T;

    public final Host host;
    private Map<String, Object> prev = new HashMap<>();
    private Map<String, Object> next = new HashMap<>();
    private final ArrayDeque<Frame> stack = new ArrayDeque<>();
    private final List<Runnable> afterApply = new ArrayList<>();
    private String lastKey;
    private Node root;

    private static final class Frame {
        final String id;
        final Node node;
        final Map<Object, Integer> counts = new HashMap<>();
        int remembered;
        int changed;

        Frame(String id, Node node) {
            this.id = id;
            this.node = node;
        }
    }

    protected ComposerCore(Host host) {
        this.host = host;
    }

    // ---- composition driver (used by Host) ----

    Node compose(Object rootFn) {
        boolean first = root == null;
        // Only a host's first pass counts as inserting; Compose also reports inserting for groups
        // that are new in a later recomposition.
        S = inserting = first;
        // A fresh tree each pass, while Compose updates its nodes in place, so a Node kept from an
        // earlier pass is not updated.
        root = new Node("Root");
        stack.clear();
        stack.push(new Frame("", root));
        next = new HashMap<>();
        afterApply.clear();
        try {
            Fn.call(rootFn, this, 0);
        } finally {
            for (Map.Entry<String, Object> e : prev.entrySet()) if (e.getKey().contains("#r")) forget(e.getValue());
            prev = next;
            next = new HashMap<>();
            stack.clear();
        }
        List<Runnable> todo = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable r : todo) r.run();
        return root;
    }

    void disposeAll() {
        for (Map.Entry<String, Object> e : prev.entrySet()) if (e.getKey().contains("#r")) forget(e.getValue());
        prev.clear();
    }

    private static void forget(Object v) {
        if (v instanceof Forgettable) ((Forgettable) v).onForgotten();
    }

    /** Runs r once this composition is complete (effects start here). */
    public void afterComposition(Runnable r) {
        afterApply.add(r);
    }

    // ---- the recording API for the layout / material stand-ins ----

    /** The node that children are being added to now. */
    public Node current() {
        for (Frame f : stack) if (f.node != null) return f.node;
        return root;
    }

    /** Adds a leaf node of this kind under the current node. */
    public Node node(String kind) {
        return current().add(new Node(kind));
    }

    /** Opens a node of this kind under the current node; children go into it until close(). */
    public Node open(String kind) {
        Node n = current().add(new Node(kind));
        push(kind, n);
        return n;
    }

    public void close() {
        pop();
    }

    /** Opens a node, runs children (may be null), closes it. */
    public Node node(String kind, Runnable children) {
        Node n = open(kind);
        try {
            if (children != null) children.run();
        } finally {
            close();
        }
        return n;
    }

    /** Calls a composable lambda with the given leading arguments, then this composer and 0. */
    public Object content(Object lambda, Object... leading) {
        if (lambda == null) return null;
        Object[] args = new Object[leading.length + 2];
        System.arraycopy(leading, 0, args, 0, leading.length);
        args[leading.length] = this;
        args[leading.length + 1] = 0;
        return Fn.call(lambda, args);
    }

    /** A keyed group around body, so that remembered values inside stay apart (e.g. per list item). */
    public void group(Object key, Runnable body) {
        push(key, null);
        try {
            body.run();
        } finally {
            pop();
        }
    }

    public android.content.Context context() {
        return host.context;
    }

    /** consume(CompositionLocal). */
    public Object consume(Object local) {
        if (host.locals.containsKey(local)) return host.locals.get(local);
        return local instanceof w0.t2_2 ? ((w0.t2_2) local).defaultValue : null;
    }

    // ---- groups ----

    private void push(Object key, Node node) {
        Frame parent = stack.peek();
        int n = parent.counts.merge(key, 1, Integer::sum) - 1;
        stack.push(new Frame(parent.id + "/" + key + "." + n, node));
    }

    private void pop() {
        if (stack.size() > 1) stack.pop();
    }

    public void startGroup(int key) {
        push(key, null);
    }

    public void endGroup(boolean isNode) {
        pop();
    }

    public void endGroup() {
        pop();
    }

    public void c0(int key) {
        push(key, null);
    }

    public w0.o1_2 t() {
        pop();
        return new w0.o1_2();
    }

    public void b0(int key) {
        push(key, null);
    }

    public void startReplaceGroup(int key) {
        push(key, null);
    }

    public void s() {
        pop();
    }

    public void X() {
        push("defaults", null);
    }

    public boolean B() {
        return true;
    }

    public void q() {
        pop();
    }

    public void p(boolean isNode) {
        pop();
    }

    public void end(boolean isNode) {
        pop();
    }

    public void V() {
    }

    /**
     * Does nothing, while Compose's skipToGroupEnd moves past the group's stored content.
     */
    public void skipToGroupEnd() {
    }

    public void skipGroup() {
    }

    public boolean S(int force, boolean changed) {
        return true;
    }

    public boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    public boolean shouldRender(int force, boolean changed) {
        return true;
    }

    // ---- layout nodes the code opens inline (startReusableNode, createNode/useNode, end(true)) ----

    public void e0() {
        open("Layout");
    }

    public void startReusableNode() {
        open("Layout");
    }

    public void k(Object factory) {
    }

    /**
     * The factory is ignored, while Compose's createNode calls it to build the node.
     */
    public void createNode(Object factory) {
    }

    public void o0() {
    }

    public void useNode() {
    }

    public w0.j1_2 l() {
        return w0.j1_2.EMPTY;
    }

    public Object j(w0.t2_2 local) {
        return consume(local);
    }

    public Object readLocal(Object local) {
        return consume(local);
    }

    // ---- remembered values ----

    public Object P() {
        Frame f = stack.peek();
        String key = f.id + "#r" + f.remembered++;
        lastKey = key;
        if (prev.containsKey(key)) {
            Object v = prev.remove(key);
            next.put(key, v);
            return v;
        }
        return next.containsKey(key) ? next.get(key) : w0.l_2.a;
    }

    public void l0(Object value) {
        if (lastKey == null) return;
        Object old = next.put(lastKey, value);
        if (old != null && old != value) forget(old);
    }

    public Object rememberedValue() {
        return P();
    }

    public void updateRememberedValue(Object value) {
        l0(value);
    }

    // ---- changed answers: compared with what the same position saw last time ----

    private boolean changedSlot(Object value, boolean identity) {
        Frame f = stack.peek();
        String key = f.id + "#c" + f.changed++;
        boolean had = prev.containsKey(key);
        Object old = prev.remove(key);
        next.put(key, value);
        if (!had) return true;
        return identity ? old != value : !Objects.equals(old, value);
    }

    public boolean f(Object v) {
        return changedSlot(v, false);
    }

    public boolean changed(Object v) {
        return changedSlot(v, false);
    }

    public boolean h(Object v) {
        return changedSlot(v, true);
    }

    public boolean changedInstance(Object v) {
        return changedSlot(v, true);
    }

    public boolean g(boolean v) {
        return changedSlot(v, false);
    }

    public boolean d(int v) {
        return changedSlot(v, false);
    }

    public boolean changed(int v) {
        return changedSlot(v, false);
    }

    public boolean e(long v) {
        return changedSlot(v, false);
    }
}
