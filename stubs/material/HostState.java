// Stands in for androidx.compose.material3.SnackbarHostState under another name (s0.h7_2 extends it; the message
// shown is kept by material.Snackbars).
package material;

public class HostState implements StringResources {
    /** showSnackbar, without waiting for the message to go: the host shows it until the next one. */
    public void show(String message) {
        Snackbars.show(this, message);
    }
}
