// Stands in for androidx.compose.runtime.MutableIntState (implemented by w0.b1_2).
package androidx.compose.runtime;

public interface MutableIntState {
    /**
     * Getter only; the library's MutableIntState also sets intValue.
     */
    int getIntValue();
}
