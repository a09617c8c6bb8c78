// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical.
package v;

public interface c_2 {
}
