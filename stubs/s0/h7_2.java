// Stands in for androidx.compose.material3.SnackbarHostState (the work is in material.HostState/Snackbars).
package s0;

public final class h7_2 extends material.HostState {
}
