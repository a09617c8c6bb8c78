// Stands in for androidx.compose.material3.SnackbarHostState (s0.h7_2 extends it; the message shown is kept by
// material.Snackbars).
package androidx.compose.material3;

public class SnackbarHostState {
    /** showSnackbar, without waiting for the message to go: the host shows it until the next one. */
    public void show(String message) {
        material.Snackbars.show(this, message);
    }
}
