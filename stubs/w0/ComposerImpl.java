// Stands in for androidx.compose.runtime.ComposerImpl: a name in the composer chain (work in renderer.ComposerCore).
package w0;

public class ComposerImpl extends androidx.compose.runtime.ComposerImpl {
    protected ComposerImpl(renderer.Host host) {
        super(host);
    }
}
