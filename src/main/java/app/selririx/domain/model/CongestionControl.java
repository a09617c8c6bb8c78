package app.selririx.domain.model;

import java.util.Arrays;
import java.util.List;

/** Congestion-control algorithm of the tunnel; value is the code stored in the database. */
public enum CongestionControl {
    BBR("bbr", "BBR"),
    DCUBIC("dcubic", "DCubic");

    private final String value;
    private final String displayName;

    CongestionControl(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public final String getValue() {
        return value;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static List<CongestionControl> getEntries() {
        return Arrays.asList(values());
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The algorithm stored under this code; unknown codes fall back to BBR. */
        public final CongestionControl fromValue(String value) {
            for (CongestionControl control : values()) {
                if (control.value.equals(value)) {
                    return control;
                }
            }
            return BBR;
        }
    }
}
