// Part of the Compose stand-in: hosts a composed root, keeps its tree, composes it again on state changes.
package renderer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Host {
    private static final List<Host> LIVE = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean POSTED = new AtomicBoolean();
    private static Handler mainHandler;

    public final Context context;
    public final Map<Object, Object> locals = new HashMap<>();
    /** The composition's coroutine scope: effects and collectors run here, on the main looper. */
    public final CoroutineScope scope;
    final Job job;
    private final Object rootFn;
    private final ComposerCore composer;
    private Node tree;
    private boolean composing;
    private boolean dirty;
    private boolean disposed;
    private final Looper looper = Looper.getMainLooper();

    private Host(Context context, Object rootFn) {
        this.context = context;
        this.rootFn = rootFn;
        this.job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(MainDispatcher.INSTANCE));
        this.composer = new w0.q_2(this);
        locals.put(l2.n0_2.c(), context);
        locals.put(l2.l1_2.c(), new l2.h1_2(context));
    }

    /** Composes root (a Function2 of composer and changed flags) with context as LocalContext. */
    public static Host compose(Context context, Object rootFn) {
        Host h = new Host(context, rootFn);
        for (Host old : LIVE) if (old.looper != h.looper) old.dispose();
        LIVE.add(h);
        h.recompose();
        return h;
    }

    /** Composes the root again now. */
    public void recompose() {
        if (disposed) return;
        if (composing) {
            dirty = true;
            return;
        }
        composing = true;
        try {
            dirty = false;
            // The whole root runs again, while Compose's recomposer reruns only the scopes that
            // read the changed state.
            tree = composer.compose(rootFn);
        } finally {
            composing = false;
        }
        if (dirty) invalidateAll();
    }

    public void dispose() {
        disposed = true;
        LIVE.remove(this);
        composer.disposeAll();
        job.cancel(null);
    }

    /** A snapshot state changed: every live root composes again on the main looper. */
    public static void invalidateAll() {
        for (Host h : LIVE) if (h.composing) h.dirty = true;
        if (LIVE.isEmpty()) return;
        // A post dropped with its looper's queue (a test's end) must not block every later one.
        Handler handler = handler();
        if (POSTED.compareAndSet(false, true) || (handler != null && !handler.hasCallbacks(RECOMPOSE))) post(RECOMPOSE, 0);
    }

    private static final Runnable RECOMPOSE = () -> {
        POSTED.set(false);
        for (Host h : LIVE) h.recompose();
    };

    static void post(Runnable r, long delayMillis) {
        Handler h = handler();
        if (h == null) r.run();
        else h.postDelayed(r, delayMillis);
    }

    static void cancel(Runnable r) {
        Handler h = handler();
        if (h != null) h.removeCallbacks(r);
    }

    private static synchronized Handler handler() {
        Looper main = Looper.getMainLooper();
        if (main == null) return null;
        if (mainHandler == null || mainHandler.getLooper() != main) mainHandler = new Handler(main);
        return mainHandler;
    }

    // ---- the tree ----

    public Node root() {
        return tree;
    }

    public List<Node> findKind(String kind) {
        return tree.findKind(kind);
    }

    @Override
    public String toString() {
        return tree.print();
    }
}
