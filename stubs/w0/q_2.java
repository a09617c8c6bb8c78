// Stands in for androidx.compose.runtime.ComposerImpl: the composer every composable receives (renderer.ComposerCore).
package w0;

public final class q_2 extends androidx.compose.runtime.ComposerImpl {
    public q_2(renderer.Host host) {
        super(host);
    }
}
