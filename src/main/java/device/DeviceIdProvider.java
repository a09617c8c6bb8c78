/*
 * Returns one random UUID string per install, kept under "id" in the private "device_id"
 * preferences. The first call creates and saves it, and later calls read it back.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** This install's device id, the one a device-bound profile must match. Made once, then kept. */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        // An empty stored value counts as missing. synchronized keeps two first calls in this
        // process from making two different ids.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
