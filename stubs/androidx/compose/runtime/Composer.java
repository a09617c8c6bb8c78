// Stands in for androidx.compose.runtime.Composer (implemented by renderer.ComposerCore).
package androidx.compose.runtime;

public interface Composer {
}
