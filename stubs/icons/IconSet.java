// Stands in for the material-icons getter the connect button draws.
package icons;

public final class IconSet {
    private static final x1.e_2 CONNECT = new x1.e_2("PowerSettingsNew");

    private IconSet() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getConnectIcon() {
        return CONNECT;
    }
}
