// Stands in for androidx.compose.runtime.Composer (implemented by renderer.ComposerCore).
package w0;

public interface m_2 {
}
