// Stands in for androidx.compose.foundation.layout.ColumnScope.
package v;

public interface r_2 {
}
