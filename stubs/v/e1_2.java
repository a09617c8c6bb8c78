// Stands in for androidx.compose.foundation.layout.PaddingValues.
package v;

public interface e1_2 {
}
