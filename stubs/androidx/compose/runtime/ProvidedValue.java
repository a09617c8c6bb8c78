// Stands in for androidx.compose.runtime.ProvidedValue (a composition-local value being provided).
package androidx.compose.runtime;

public interface ProvidedValue {
}
