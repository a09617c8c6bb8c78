// Stands in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package v;

public interface f_2 extends c_2 {
}
