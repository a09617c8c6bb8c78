// Stands in for androidx.compose.runtime.ComposerImpl: a name in the composer chain (work in renderer.ComposerCore).
package androidx.compose.runtime;

public class ComposerImpl extends renderer.ComposerCore {
    protected ComposerImpl(renderer.Host host) {
        super(host);
    }
}
