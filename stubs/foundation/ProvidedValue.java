// Stands in for androidx.compose.runtime.ProvidedValue (a composition-local value being provided).
package foundation;

public interface ProvidedValue {
}
