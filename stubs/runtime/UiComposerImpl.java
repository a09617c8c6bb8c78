// Stands in for androidx.compose.runtime.ComposerImpl: a name in the composer chain (work in renderer.ComposerCore).
package runtime;

public class UiComposerImpl extends Composer {
    protected UiComposerImpl(renderer.Host host) {
        super(host);
    }
}
