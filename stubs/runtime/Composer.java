// Stands in for androidx.compose.runtime.ComposerImpl: a name in the composer chain (work in renderer.ComposerCore).
package runtime;

public class Composer extends renderer.ComposerCore {
    protected Composer(renderer.Host host) {
        super(host);
    }
}
