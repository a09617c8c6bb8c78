package app.selririx.domain.model;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** State of the tunnel connection. Starts as Disconnected. */
public abstract class ConnectionState {
    private ConnectionState() {
    }

    public static final class Disconnected extends ConnectionState {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
        }

        @Override
        public String toString() {
            return "Disconnected";
        }
    }

    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
        }

        @Override
        public String toString() {
            return "Connecting";
        }
    }

    public static final class Disconnecting extends ConnectionState {
        public static final Disconnecting INSTANCE = new Disconnecting();

        private Disconnecting() {
        }

        @Override
        public String toString() {
            return "Disconnecting";
        }
    }

    /** Connected on a profile; chainId is 0 or below when no chain is running. */
    public static final class Connected extends ConnectionState {
        private final ServerProfile profile;
        private final long chainId;
        private final String chainName;

        public Connected(ServerProfile profile, long chainId, String chainName) {
            this.profile = profile;
            this.chainId = chainId;
            this.chainName = chainName;
        }

        /** Connected on a single profile, no chain. */
        public Connected(ServerProfile profile) {
            this(profile, 0L, null);
        }

        public ServerProfile getProfile() {
            return profile;
        }

        public long getChainId() {
            return chainId;
        }

        public String getChainName() {
            return chainName;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Connected)) {
                return false;
            }
            Connected other = (Connected) o;
            return Objects.equals(profile, other.profile) && chainId == other.chainId
                    && Objects.equals(chainName, other.chainName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(profile, chainId, chainName);
        }

        @Override
        public String toString() {
            return "Connected(" + (profile == null ? null : profile.getName()) + ", " + chainId + ", " + chainName + ")";
        }
    }

    public static final class Error extends ConnectionState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        /** Kotlin's default-argument form of Error(message, cause); every caller leaves the cause out (bit 2). */
        public Error(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(message);
        }

        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Error && Objects.equals(message, ((Error) o).message);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(message);
        }

        @Override
        public String toString() {
            return "Error(" + message + ")";
        }
    }
}
