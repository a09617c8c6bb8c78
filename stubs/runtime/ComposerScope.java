// Stands in for androidx.compose.runtime.Composer (implemented by renderer.ComposerCore).
package runtime;

public interface ComposerScope {
}
