// Stands in for the merged Compose runtime helpers: Updater.set/init/reconcile, collectAsState, mutableStateOf,
// rememberCoroutineScope, LaunchedEffect, updateChangedFlags.
package w0;

import java.util.Objects;
import renderer.ComposerCore;
import renderer.Forgettable;
import renderer.Host;

public final class r_2 {
    private r_2() {
    }

    /** Updater.set: the value (measure policy, modifier) describes the node being built. */
    public static void E(Object value, m_2 composer, Object setter) {
        ((ComposerCore) composer).current().decorate(value);
    }

    /** Updater.init of the composite key hash: nothing to record. */
    public static void w(m_2 composer, Object hash, Object setter) {
    }

    public static void A(m_2 composer, Object block) {
    }

    /** updateChangedFlags. */
    public static int H(int flags) {
        return flags | 1;
    }

    /** mutableStateOf. */
    public static v0_2 y(Object value) {
        return new SnapshotState(value);
    }

    /** rememberCoroutineScope's scope (the caller remembers it). */
    public static Object o(m_2 composer) {
        return new renderer.CompositionScope(((ComposerCore) composer).host);
    }

    /** collectAsState: a state that follows the flow; a new value composes the root again. */
    public static v0_2 m(Object flow, m_2 composer) {
        ComposerCore c = (ComposerCore) composer;
        Object slot = c.P();
        Collected holder;
        if (slot instanceof Collected && ((Collected) slot).flow == flow) {
            holder = (Collected) slot;
        } else {
            holder = new Collected(flow, c.host);
            c.l0(holder);
            Collected h = holder;
            c.afterComposition(h::start);
        }
        holder.state.setQuietly(renderer.Flows.current(flow, holder.state.getValue()));
        return holder.state;
    }

    /** LaunchedEffect(key): the block runs in the composition's scope; a new key restarts it. */
    public static void g(Object key, m_2 composer, Object block) {
        ComposerCore c = (ComposerCore) composer;
        Object slot = c.P();
        if (slot instanceof Effect && Objects.equals(((Effect) slot).key, key)) return;
        Effect e = new Effect(key, block, c.host);
        c.l0(e);
        c.afterComposition(e::start);
    }

    static final class Effect implements Forgettable {
        final Object key;
        final Object block;
        final Host host;
        kotlinx.coroutines.Job job;
        boolean forgotten;

        Effect(Object key, Object block, Host host) {
            this.key = key;
            this.block = block;
            this.host = host;
        }

        void start() {
            if (!forgotten) job = renderer.Flows.launch(host.scope, block);
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (job != null) job.cancel(null);
        }
    }

    static final class Collected implements Forgettable {
        final Object flow;
        final SnapshotState state;
        final Host host;
        kotlinx.coroutines.Job job;
        boolean forgotten;

        Collected(Object flow, Host host) {
            this.flow = flow;
            this.host = host;
            this.state = new SnapshotState(renderer.Flows.current(flow, null));
        }

        void start() {
            if (!forgotten) job = renderer.Flows.collect(host.scope, flow, state::setValue);
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (job != null) job.cancel(null);
        }
    }
}
