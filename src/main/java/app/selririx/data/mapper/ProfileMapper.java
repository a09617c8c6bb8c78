/*
 * Converts stored profile rows to the domain profile and back, one record at a time or as a list.
 * Most fields are copied straight across. The two resolver lists are stored in the row as JSON
 * text and are decoded and encoded with the shared Gson instance. Enum-like settings are stored as
 * raw values and are rebuilt through each type's fromValue. SOCKS credentials are the one place
 * where empty and absent are translated: blank text in the row becomes null in the profile, and
 * null becomes an empty string on the way back.
 */
package app.selririx.data.mapper;

import app.selririx.data.local.database.ProfileEntity;
import app.selririx.domain.model.CongestionControl;
import app.selririx.domain.model.DnsResolver;
import app.selririx.domain.model.DnsTransport;
import app.selririx.domain.model.ResolverMode;
import app.selririx.domain.model.ServerProfile;
import app.selririx.domain.model.SshAuthType;
import app.selririx.domain.model.TunnelType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Maps between ServerProfile domain model and ProfileEntity
 */
@Singleton
public final class ProfileMapper {
    /**
     * Used both to decode and to encode the two resolver columns. A Gson instance keeps no
     * per-call state, so this one instance can serve every call on the singleton.
     */
    private final Gson gson;

    /**
     * The JSON written to and read from the resolver columns follows however this injected Gson is
     * configured, so both directions must use the same instance.
     */
    @Inject
    public ProfileMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Builds a ServerProfile from a row without letting bad resolver JSON abort the mapping. Each
     * of the two JSON columns is parsed on its own, and a parse failure or a null result leaves
     * that list empty. Other columns pass through unchanged, except the enum-like ones, which go
     * through fromValue, and the SOCKS credentials, which become null when blank.
     */
    public final ServerProfile toDomain(ProfileEntity entity) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds DnsResolver objects instead of plain maps.
        Type type = new TypeToken<List<? extends DnsResolver>>() {}.getType();
        // Starts as the empty fallback so that an exception thrown by fromJson leaves this value
        // in place.
        List resolvers = (List) kotlin.collections.CollectionsKt.emptyList();
        try {
            // Gson returns null for null or empty input. For example, a row whose resolversJson is
            // "" yields null here, and the check below swaps in the empty list.
            List parsed = (List) gson.fromJson(entity.getResolversJson(), type);
            if (parsed == null) {
                parsed = resolvers;
            }
            // Only reached when parsing did not throw, so a valid JSON array replaces the
            // fallback.
            resolvers = parsed;
        } catch (Exception ignored) {
            // malformed JSON falls back to an empty list
        }
        // Has its own fallback and try block, so malformed default-resolver JSON does not wipe the
        // already parsed resolver list, and the reverse also holds.
        List defaultResolvers = (List) kotlin.collections.CollectionsKt.emptyList();
        try {
            List parsed = (List) gson.fromJson(entity.getDefaultResolversJson(), type);
            // A JSON literal null or an empty column keeps the empty list, the same as for the
            // resolvers above.
            if (parsed != null) {
                defaultResolvers = parsed;
            }
        } catch (Exception ignored) {
            // malformed JSON falls back to an empty list
        }
        // Arguments are positional and must follow the ServerProfile constructor's parameter
        // order. A field added to the model needs a matching slot here and in toEntity. For the
        // SOCKS fields, a stored "   " is blank, so it reads back as null, and a later toEntity
        // writes it as "".
        return new ServerProfile(
            entity.getId(),
            entity.getName(),
            entity.getDomain(),
            resolvers,
            entity.getAuthoritativeMode(),
            entity.getKeepAliveInterval(),
            CongestionControl.Companion.fromValue(entity.getCongestionControl()),
            entity.getGsoEnabled(),
            entity.getTcpListenPort(),
            entity.getTcpListenHost(),
            StringsKt.isBlank(entity.getSocksUsername()) ? null : entity.getSocksUsername(),
            StringsKt.isBlank(entity.getSocksPassword()) ? null : entity.getSocksPassword(),
            entity.isActive(),
            entity.getCreatedAt(),
            entity.getUpdatedAt(),
            TunnelType.Companion.fromValue(entity.getTunnelType()),
            entity.getDnsttPublicKey(),
            entity.getSshUsername(),
            entity.getSshPassword(),
            entity.getSshPort(),
            entity.getSshHost(),
            entity.getDohUrl(),
            entity.getLastConnectedAt(),
            DnsTransport.Companion.fromValue(entity.getDnsTransport()),
            SshAuthType.Companion.fromValue(entity.getSshAuthType()),
            entity.getSshPrivateKey(),
            entity.getSshKeyPassphrase(),
            entity.getTorBridgeLines(),
            entity.getSortOrder(),
            entity.getDnsttAuthoritative(),
            entity.getNaivePort(),
            entity.getNaiveUsername(),
            entity.getNaivePassword(),
            entity.isLocked(),
            entity.getLockPasswordHash(),
            entity.getExpirationDate(),
            entity.getAllowSharing(),
            entity.getBoundDeviceId(),
            entity.getNoizdnsStealth(),
            entity.getDnsPayloadSize(),
            entity.getResolversHidden(),
            defaultResolvers,
            entity.getSocks5ServerPort(),
            entity.getVaydnsDnsttCompat(),
            entity.getVaydnsRecordType(),
            entity.getVaydnsMaxQnameLen(),
            entity.getVaydnsRps(),
            entity.getVaydnsIdleTimeout(),
            entity.getVaydnsKeepalive(),
            entity.getVaydnsUdpTimeout(),
            entity.getVaydnsMaxNumLabels(),
            entity.getVaydnsClientIdSize(),
            entity.isPinned(),
            entity.getSshTlsEnabled(),
            entity.getSshTlsSni(),
            entity.getSshHttpProxyHost(),
            entity.getSshHttpProxyPort(),
            entity.getSshHttpProxyCustomHost(),
            entity.getSshWsEnabled(),
            entity.getSshWsPath(),
            entity.getSshWsUseTls(),
            entity.getSshWsCustomHost(),
            entity.getSshPayload(),
            ResolverMode.Companion.fromValue(entity.getResolverMode()),
            entity.getRrSpreadCount(),
            entity.getVlessUuid(),
            entity.getVlessSecurity(),
            entity.getVlessTransport(),
            entity.getVlessWsPath(),
            entity.getCdnIp(),
            entity.getCdnPort(),
            entity.getSniFragmentEnabled(),
            entity.getSniFragmentStrategy(),
            entity.getSniFragmentDelayMs(),
            entity.getSniSpoofTtl(),
            entity.getFakeDecoyHost(),
            entity.getTcpMaxSeg(),
            entity.getVlessSni(),
            entity.getChPaddingEnabled(),
            entity.getWsHeaderObfuscation(),
            entity.getWsPaddingEnabled(),
            entity.getDnsAutoTune(),
            entity.getSoarDiscovery(),
            entity.getSoarCountry(),
            entity.getSoarDiscoveryList(),
            entity.getSoarDiscoveryCustom(),
            entity.getSoarTcpMode()
        );
    }

    public final List<ServerProfile> toDomainList(List<ProfileEntity> entities) {
        // Because the argument is a Collection, collectionSizeOrDefault returns its size and the
        // backing array is sized once. The 10 applies only to an iterable that is not a
        // collection.
        List<ServerProfile> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (ProfileEntity entity : entities) {
            result.add(toDomain(entity));
        }
        // The returned list is a new ArrayList, separate from the input list.
        return result;
    }

    public final ProfileEntity toEntity(ServerProfile profile) {
        return new ProfileEntity(
            profile.getId(),
            profile.getName(),
            profile.getDomain(),
            gson.toJson(profile.getResolvers()),
            profile.getAuthoritativeMode(),
            profile.getKeepAliveInterval(),
            profile.getCongestionControl().getValue(),
            profile.getGsoEnabled(),
            profile.getTcpListenPort(),
            profile.getTcpListenHost(),
            profile.getSocksUsername() != null ? profile.getSocksUsername() : "",
            profile.getSocksPassword() != null ? profile.getSocksPassword() : "",
            profile.isActive(),
            profile.getCreatedAt(),
            profile.getUpdatedAt(),
            profile.getTunnelType().getValue(),
            profile.getDnsttPublicKey(),
            profile.getSshUsername(),
            profile.getSshPassword(),
            profile.getSshPort(),
            profile.getSshHost(),
            profile.getDohUrl(),
            profile.getLastConnectedAt(),
            profile.getDnsTransport().getValue(),
            profile.getSshAuthType().getValue(),
            profile.getSshPrivateKey(),
            profile.getSshKeyPassphrase(),
            profile.getTorBridgeLines(),
            profile.getSortOrder(),
            profile.getDnsttAuthoritative(),
            profile.getNaivePort(),
            profile.getNaiveUsername(),
            profile.getNaivePassword(),
            profile.isLocked(),
            profile.getLockPasswordHash(),
            profile.getExpirationDate(),
            profile.getAllowSharing(),
            profile.getBoundDeviceId(),
            profile.getNoizdnsStealth(),
            profile.getDnsPayloadSize(),
            profile.getResolversHidden(),
            gson.toJson(profile.getDefaultResolvers()),
            profile.getSocks5ServerPort(),
            profile.getVaydnsDnsttCompat(),
            profile.getVaydnsRecordType(),
            profile.getVaydnsMaxQnameLen(),
            profile.getVaydnsRps(),
            profile.getVaydnsIdleTimeout(),
            profile.getVaydnsKeepalive(),
            profile.getVaydnsUdpTimeout(),
            profile.getVaydnsMaxNumLabels(),
            profile.getVaydnsClientIdSize(),
            profile.isPinned(),
            profile.getSshTlsEnabled(),
            profile.getSshTlsSni(),
            profile.getSshHttpProxyHost(),
            profile.getSshHttpProxyPort(),
            profile.getSshHttpProxyCustomHost(),
            profile.getSshWsEnabled(),
            profile.getSshWsPath(),
            profile.getSshWsUseTls(),
            profile.getSshWsCustomHost(),
            profile.getSshPayload(),
            profile.getResolverMode().getValue(),
            profile.getRrSpreadCount(),
            profile.getVlessUuid(),
            profile.getVlessSecurity(),
            profile.getVlessTransport(),
            profile.getVlessWsPath(),
            profile.getCdnIp(),
            profile.getCdnPort(),
            profile.getSniFragmentEnabled(),
            profile.getSniFragmentStrategy(),
            profile.getSniFragmentDelayMs(),
            profile.getSniSpoofTtl(),
            profile.getVlessSni(),
            profile.getFakeDecoyHost(),
            profile.getTcpMaxSeg(),
            profile.getChPaddingEnabled(),
            profile.getWsHeaderObfuscation(),
            profile.getWsPaddingEnabled(),
            profile.getDnsAutoTune(),
            profile.getSoarDiscovery(),
            profile.getSoarCountry(),
            profile.getSoarDiscoveryList(),
            profile.getSoarDiscoveryCustom(),
            profile.getSoarTcpMode()
        );
    }
}
