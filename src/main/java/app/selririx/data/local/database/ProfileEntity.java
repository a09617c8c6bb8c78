/*
 * Holds one row of server_profiles as an immutable object: Room builds it through the all-argument
 * constructor and reads each column back through the getters. Every field name is also a column
 * name. SelriRixDatabase.upgrade walks these fields by reflection to add any column an older table
 * lacks, so a field's Java type fixes its column type there: String becomes TEXT, and every other
 * type becomes INTEGER. ProfileDao returns and accepts these objects. The sort order, the pin and
 * the active flag are the columns its queries rewrite in place.
 */
package app.selririx.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stored server profile: one row of server_profiles, as ProfileMapper reads and writes it. */
@Entity(tableName = "server_profiles")
public final class ProfileEntity {
    /**
     * Insert with 0 and SQLite assigns a new id, which ProfileDao.insert returns; update, getById,
     * deleteById, setActive and setSortOrder all match rows on this value.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    @NonNull private final String name;
    @NonNull private final String domain;
    /**
     * Holds JSON as plain text; the entity never parses or validates it and round-trips whatever
     * string it was given.
     */
    @NonNull private final String resolversJson;
    /**
     * Booleans are stored as INTEGER 0 or 1, both by Room and in the defaults the upgrade path
     * gives new columns.
     */
    private final boolean authoritativeMode;
    /**
     * Numbers are stored as given; nothing here bounds them, so a negative interval or an
     * out-of-range port is kept as is.
     */
    private final int keepAliveInterval;
    /**
     * Free text; the entity does not check it against any list of names.
     */
    @NonNull private final String congestionControl;
    private final boolean gsoEnabled;
    private final int tcpListenPort;
    @NonNull private final String tcpListenHost;
    @NonNull private final String socksUsername;
    /**
     * Stored as the string it is given; the entity applies no encoding of its own.
     */
    @NonNull private final String socksPassword;
    /**
     * ProfileDao.setActive leaves this 1 on at most the one row it names. If other writes set
     * several, getActive reads the one with the lowest id.
     */
    private final boolean isActive;
    /**
     * Stored as INTEGER, which SQLite keeps as a 64-bit value, so a long fits without loss.
     */
    private final long createdAt;
    private final long updatedAt;
    /**
     * A free-form string: no enum or check limits which values are stored.
     */
    @NonNull private final String tunnelType;
    @NonNull private final String dnsttPublicKey;
    @NonNull private final String sshUsername;
    @NonNull private final String sshPassword;
    private final int sshPort;
    @NonNull private final String sshHost;
    @NonNull private final String dohUrl;
    private final long lastConnectedAt;
    @NonNull private final String dnsTransport;
    @NonNull private final String sshAuthType;
    @NonNull private final String sshPrivateKey;
    @NonNull private final String sshKeyPassphrase;
    @NonNull private final String torBridgeLines;
    /**
     * This is the second sort key in ProfileDao.getAll, after isPinned. updateOrder rewrites it to
     * 0, 1, 2 in list order. getMaxSortOrder gives -1 on an empty table, so the next position
     * starts at 0.
     */
    private final int sortOrder;
    private final boolean dnsttAuthoritative;
    private final int naivePort;
    @NonNull private final String naiveUsername;
    @NonNull private final String naivePassword;
    /**
     * Stored beside the hash below, but nothing here ties the two together; any combination of
     * them is accepted.
     */
    private final boolean isLocked;
    @NonNull private final String lockPasswordHash;
    /**
     * Kept as a plain long; the entity itself never compares it with the current time.
     */
    private final long expirationDate;
    private final boolean allowSharing;
    /**
     * Plain text; nothing in the entity matches it against the device.
     */
    @NonNull private final String boundDeviceId;
    private final boolean noizdnsStealth;
    private final int dnsPayloadSize;
    private final boolean resolversHidden;
    /**
     * A second JSON text column, stored independently of resolversJson; neither is derived from
     * the other here.
     */
    @NonNull private final String defaultResolversJson;
    private final int socks5ServerPort;
    /**
     * Each of these prefixed settings is its own flat column with nothing grouping them. Adding
     * one means a field, a constructor parameter and a getter, like the others.
     */
    private final boolean vaydnsDnsttCompat;
    @NonNull private final String vaydnsRecordType;
    private final int vaydnsMaxQnameLen;
    private final int vaydnsRps;
    private final int vaydnsIdleTimeout;
    private final int vaydnsKeepalive;
    private final int vaydnsUdpTimeout;
    private final int vaydnsMaxNumLabels;
    private final int vaydnsClientIdSize;
    /**
     * ProfileDao.flipPinned negates it in place. getAll sorts on it first, so a pinned row with
     * sortOrder 5 still lists before an unpinned one with sortOrder 0.
     */
    private final boolean isPinned;
    private final boolean sshTlsEnabled;
    @NonNull private final String sshTlsSni;
    @NonNull private final String sshHttpProxyHost;
    private final int sshHttpProxyPort;
    @NonNull private final String sshHttpProxyCustomHost;
    /**
     * The path, TLS flag and host after it are kept whether or not this flag is set.
     */
    private final boolean sshWsEnabled;
    @NonNull private final String sshWsPath;
    private final boolean sshWsUseTls;
    @NonNull private final String sshWsCustomHost;
    @NonNull private final String sshPayload;
    @NonNull private final String resolverMode;
    private final int rrSpreadCount;
    /**
     * Kept as a plain string; no UUID format is enforced here.
     */
    @NonNull private final String vlessUuid;
    @NonNull private final String vlessSecurity;
    @NonNull private final String vlessTransport;
    @NonNull private final String vlessWsPath;
    @NonNull private final String cdnIp;
    private final int cdnPort;
    /**
     * This flag and its strategy, delay and TTL settings are separate columns; the entity keeps
     * all of them even when the flag is 0.
     */
    private final boolean sniFragmentEnabled;
    @NonNull private final String sniFragmentStrategy;
    private final int sniFragmentDelayMs;
    private final int sniSpoofTtl;
    @NonNull private final String vlessSni;
    @NonNull private final String fakeDecoyHost;
    private final int tcpMaxSeg;
    private final boolean chPaddingEnabled;
    private final boolean wsHeaderObfuscation;
    private final boolean wsPaddingEnabled;
    private final boolean dnsAutoTune;
    /**
     * The flag and the country, list, custom and mode text after it are stored independently;
     * clearing the flag clears none of them.
     */
    private final boolean soarDiscovery;
    @NonNull private final String soarCountry;
    @NonNull private final String soarDiscoveryList;
    @NonNull private final String soarDiscoveryCustom;
    /**
     * The upgrade path adds a missing column under each field's exact name. Renaming any field
     * here therefore makes a new column holding the blank default, and the old values stay behind
     * in the old column.
     */
    @NonNull private final String soarTcpMode;

    /**
     * Room builds rows through this constructor, matching each column to the parameter of the same
     * name. Every field is final and has no setter, so each new column needs a parameter here too,
     * spelled exactly like its field.
     */
    public ProfileEntity(
            long id,
            @NonNull String name,
            @NonNull String domain,
            @NonNull String resolversJson,
            boolean authoritativeMode,
            int keepAliveInterval,
            @NonNull String congestionControl,
            boolean gsoEnabled,
            int tcpListenPort,
            @NonNull String tcpListenHost,
            @NonNull String socksUsername,
            @NonNull String socksPassword,
            boolean isActive,
            long createdAt,
            long updatedAt,
            @NonNull String tunnelType,
            @NonNull String dnsttPublicKey,
            @NonNull String sshUsername,
            @NonNull String sshPassword,
            int sshPort,
            @NonNull String sshHost,
            @NonNull String dohUrl,
            long lastConnectedAt,
            @NonNull String dnsTransport,
            @NonNull String sshAuthType,
            @NonNull String sshPrivateKey,
            @NonNull String sshKeyPassphrase,
            @NonNull String torBridgeLines,
            int sortOrder,
            boolean dnsttAuthoritative,
            int naivePort,
            @NonNull String naiveUsername,
            @NonNull String naivePassword,
            boolean isLocked,
            @NonNull String lockPasswordHash,
            long expirationDate,
            boolean allowSharing,
            @NonNull String boundDeviceId,
            boolean noizdnsStealth,
            int dnsPayloadSize,
            boolean resolversHidden,
            @NonNull String defaultResolversJson,
            int socks5ServerPort,
            boolean vaydnsDnsttCompat,
            @NonNull String vaydnsRecordType,
            int vaydnsMaxQnameLen,
            int vaydnsRps,
            int vaydnsIdleTimeout,
            int vaydnsKeepalive,
            int vaydnsUdpTimeout,
            int vaydnsMaxNumLabels,
            int vaydnsClientIdSize,
            boolean isPinned,
            boolean sshTlsEnabled,
            @NonNull String sshTlsSni,
            @NonNull String sshHttpProxyHost,
            int sshHttpProxyPort,
            @NonNull String sshHttpProxyCustomHost,
            boolean sshWsEnabled,
            @NonNull String sshWsPath,
            boolean sshWsUseTls,
            @NonNull String sshWsCustomHost,
            @NonNull String sshPayload,
            @NonNull String resolverMode,
            int rrSpreadCount,
            @NonNull String vlessUuid,
            @NonNull String vlessSecurity,
            @NonNull String vlessTransport,
            @NonNull String vlessWsPath,
            @NonNull String cdnIp,
            int cdnPort,
            boolean sniFragmentEnabled,
            @NonNull String sniFragmentStrategy,
            int sniFragmentDelayMs,
            int sniSpoofTtl,
            @NonNull String vlessSni,
            @NonNull String fakeDecoyHost,
            int tcpMaxSeg,
            boolean chPaddingEnabled,
            boolean wsHeaderObfuscation,
            boolean wsPaddingEnabled,
            boolean dnsAutoTune,
            boolean soarDiscovery,
            @NonNull String soarCountry,
            @NonNull String soarDiscoveryList,
            @NonNull String soarDiscoveryCustom,
            @NonNull String soarTcpMode) {
        // Values are stored exactly as passed, with no copying, trimming or checks.
        this.id = id;
        this.name = name;
        this.domain = domain;
        this.resolversJson = resolversJson;
        this.authoritativeMode = authoritativeMode;
        this.keepAliveInterval = keepAliveInterval;
        this.congestionControl = congestionControl;
        this.gsoEnabled = gsoEnabled;
        this.tcpListenPort = tcpListenPort;
        this.tcpListenHost = tcpListenHost;
        this.socksUsername = socksUsername;
        this.socksPassword = socksPassword;
        this.isActive = isActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tunnelType = tunnelType;
        this.dnsttPublicKey = dnsttPublicKey;
        this.sshUsername = sshUsername;
        this.sshPassword = sshPassword;
        this.sshPort = sshPort;
        this.sshHost = sshHost;
        this.dohUrl = dohUrl;
        this.lastConnectedAt = lastConnectedAt;
        this.dnsTransport = dnsTransport;
        this.sshAuthType = sshAuthType;
        this.sshPrivateKey = sshPrivateKey;
        this.sshKeyPassphrase = sshKeyPassphrase;
        this.torBridgeLines = torBridgeLines;
        this.sortOrder = sortOrder;
        this.dnsttAuthoritative = dnsttAuthoritative;
        this.naivePort = naivePort;
        this.naiveUsername = naiveUsername;
        this.naivePassword = naivePassword;
        this.isLocked = isLocked;
        this.lockPasswordHash = lockPasswordHash;
        this.expirationDate = expirationDate;
        this.allowSharing = allowSharing;
        this.boundDeviceId = boundDeviceId;
        this.noizdnsStealth = noizdnsStealth;
        this.dnsPayloadSize = dnsPayloadSize;
        this.resolversHidden = resolversHidden;
        this.defaultResolversJson = defaultResolversJson;
        this.socks5ServerPort = socks5ServerPort;
        this.vaydnsDnsttCompat = vaydnsDnsttCompat;
        this.vaydnsRecordType = vaydnsRecordType;
        this.vaydnsMaxQnameLen = vaydnsMaxQnameLen;
        this.vaydnsRps = vaydnsRps;
        this.vaydnsIdleTimeout = vaydnsIdleTimeout;
        this.vaydnsKeepalive = vaydnsKeepalive;
        this.vaydnsUdpTimeout = vaydnsUdpTimeout;
        this.vaydnsMaxNumLabels = vaydnsMaxNumLabels;
        this.vaydnsClientIdSize = vaydnsClientIdSize;
        this.isPinned = isPinned;
        this.sshTlsEnabled = sshTlsEnabled;
        this.sshTlsSni = sshTlsSni;
        this.sshHttpProxyHost = sshHttpProxyHost;
        this.sshHttpProxyPort = sshHttpProxyPort;
        this.sshHttpProxyCustomHost = sshHttpProxyCustomHost;
        this.sshWsEnabled = sshWsEnabled;
        this.sshWsPath = sshWsPath;
        this.sshWsUseTls = sshWsUseTls;
        this.sshWsCustomHost = sshWsCustomHost;
        this.sshPayload = sshPayload;
        this.resolverMode = resolverMode;
        this.rrSpreadCount = rrSpreadCount;
        this.vlessUuid = vlessUuid;
        this.vlessSecurity = vlessSecurity;
        this.vlessTransport = vlessTransport;
        this.vlessWsPath = vlessWsPath;
        this.cdnIp = cdnIp;
        this.cdnPort = cdnPort;
        this.sniFragmentEnabled = sniFragmentEnabled;
        this.sniFragmentStrategy = sniFragmentStrategy;
        this.sniFragmentDelayMs = sniFragmentDelayMs;
        this.sniSpoofTtl = sniSpoofTtl;
        this.vlessSni = vlessSni;
        this.fakeDecoyHost = fakeDecoyHost;
        this.tcpMaxSeg = tcpMaxSeg;
        this.chPaddingEnabled = chPaddingEnabled;
        this.wsHeaderObfuscation = wsHeaderObfuscation;
        this.wsPaddingEnabled = wsPaddingEnabled;
        this.dnsAutoTune = dnsAutoTune;
        this.soarDiscovery = soarDiscovery;
        this.soarCountry = soarCountry;
        this.soarDiscoveryList = soarDiscoveryList;
        this.soarDiscoveryCustom = soarDiscoveryCustom;
        this.soarTcpMode = soarTcpMode;
    }

    /**
     * Room reads the private fields through these getters when it writes a row, so each field
     * needs a getter whose name Room recognizes for it.
     */
    public long getId() { return id; }
    public String getName() { return name; }
    public String getDomain() { return domain; }
    public String getResolversJson() { return resolversJson; }
    public boolean getAuthoritativeMode() { return authoritativeMode; }
    public int getKeepAliveInterval() { return keepAliveInterval; }
    public String getCongestionControl() { return congestionControl; }
    public boolean getGsoEnabled() { return gsoEnabled; }
    public int getTcpListenPort() { return tcpListenPort; }
    public String getTcpListenHost() { return tcpListenHost; }
    public String getSocksUsername() { return socksUsername; }
    public String getSocksPassword() { return socksPassword; }
    public boolean isActive() { return isActive; }
    public long getCreatedAt() { return createdAt; }
    public long getUpdatedAt() { return updatedAt; }
    public String getTunnelType() { return tunnelType; }
    public String getDnsttPublicKey() { return dnsttPublicKey; }
    public String getSshUsername() { return sshUsername; }
    public String getSshPassword() { return sshPassword; }
    public int getSshPort() { return sshPort; }
    public String getSshHost() { return sshHost; }
    public String getDohUrl() { return dohUrl; }
    public long getLastConnectedAt() { return lastConnectedAt; }
    public String getDnsTransport() { return dnsTransport; }
    public String getSshAuthType() { return sshAuthType; }
    public String getSshPrivateKey() { return sshPrivateKey; }
    public String getSshKeyPassphrase() { return sshKeyPassphrase; }
    public String getTorBridgeLines() { return torBridgeLines; }
    public int getSortOrder() { return sortOrder; }
    public boolean getDnsttAuthoritative() { return dnsttAuthoritative; }
    public int getNaivePort() { return naivePort; }
    public String getNaiveUsername() { return naiveUsername; }
    public String getNaivePassword() { return naivePassword; }
    public boolean isLocked() { return isLocked; }
    public String getLockPasswordHash() { return lockPasswordHash; }
    public long getExpirationDate() { return expirationDate; }
    public boolean getAllowSharing() { return allowSharing; }
    public String getBoundDeviceId() { return boundDeviceId; }
    public boolean getNoizdnsStealth() { return noizdnsStealth; }
    public int getDnsPayloadSize() { return dnsPayloadSize; }
    public boolean getResolversHidden() { return resolversHidden; }
    public String getDefaultResolversJson() { return defaultResolversJson; }
    public int getSocks5ServerPort() { return socks5ServerPort; }
    public boolean getVaydnsDnsttCompat() { return vaydnsDnsttCompat; }
    public String getVaydnsRecordType() { return vaydnsRecordType; }
    public int getVaydnsMaxQnameLen() { return vaydnsMaxQnameLen; }
    public int getVaydnsRps() { return vaydnsRps; }
    public int getVaydnsIdleTimeout() { return vaydnsIdleTimeout; }
    public int getVaydnsKeepalive() { return vaydnsKeepalive; }
    public int getVaydnsUdpTimeout() { return vaydnsUdpTimeout; }
    public int getVaydnsMaxNumLabels() { return vaydnsMaxNumLabels; }
    public int getVaydnsClientIdSize() { return vaydnsClientIdSize; }
    public boolean isPinned() { return isPinned; }
    public boolean getSshTlsEnabled() { return sshTlsEnabled; }
    public String getSshTlsSni() { return sshTlsSni; }
    public String getSshHttpProxyHost() { return sshHttpProxyHost; }
    public int getSshHttpProxyPort() { return sshHttpProxyPort; }
    public String getSshHttpProxyCustomHost() { return sshHttpProxyCustomHost; }
    public boolean getSshWsEnabled() { return sshWsEnabled; }
    public String getSshWsPath() { return sshWsPath; }
    public boolean getSshWsUseTls() { return sshWsUseTls; }
    public String getSshWsCustomHost() { return sshWsCustomHost; }
    public String getSshPayload() { return sshPayload; }
    public String getResolverMode() { return resolverMode; }
    public int getRrSpreadCount() { return rrSpreadCount; }
    public String getVlessUuid() { return vlessUuid; }
    public String getVlessSecurity() { return vlessSecurity; }
    public String getVlessTransport() { return vlessTransport; }
    public String getVlessWsPath() { return vlessWsPath; }
    public String getCdnIp() { return cdnIp; }
    public int getCdnPort() { return cdnPort; }
    public boolean getSniFragmentEnabled() { return sniFragmentEnabled; }
    public String getSniFragmentStrategy() { return sniFragmentStrategy; }
    public int getSniFragmentDelayMs() { return sniFragmentDelayMs; }
    public int getSniSpoofTtl() { return sniSpoofTtl; }
    public String getVlessSni() { return vlessSni; }
    public String getFakeDecoyHost() { return fakeDecoyHost; }
    public int getTcpMaxSeg() { return tcpMaxSeg; }
    public boolean getChPaddingEnabled() { return chPaddingEnabled; }
    public boolean getWsHeaderObfuscation() { return wsHeaderObfuscation; }
    public boolean getWsPaddingEnabled() { return wsPaddingEnabled; }
    public boolean getDnsAutoTune() { return dnsAutoTune; }
    public boolean getSoarDiscovery() { return soarDiscovery; }
    public String getSoarCountry() { return soarCountry; }
    public String getSoarDiscoveryList() { return soarDiscoveryList; }
    public String getSoarDiscoveryCustom() { return soarDiscoveryCustom; }
    public String getSoarTcpMode() { return soarTcpMode; }
}
