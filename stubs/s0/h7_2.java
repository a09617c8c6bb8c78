// Stands in for androidx.compose.material3.SnackbarHostState (the work is in its supertype under that name and in
// material.Snackbars).
package s0;

public final class h7_2 extends androidx.compose.material3.SnackbarHostState {
}
