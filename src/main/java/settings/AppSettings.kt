/*
 * Keeps each setting in one private SharedPreferences file and mirrors it in a MutableStateFlow
 * held by a Setting. The property delegates read that flow, and every write goes to the
 * preferences first and then to the flow. A stored value is read only once, when its Setting is
 * built during construction, so later reads never go back to the preferences. Lists are stored as
 * one newline-joined string, and the routing mode as its enum name.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

/**
 * The app's settings, kept in SharedPreferences. Each setting reads as a property and, where a
 * caller observes it, as a StateFlow that follows every write.
 */
class AppSettings(context: Context) {
    /**
     * Must stay declared above the setting fields: Kotlin runs initializers top to bottom, and
     * each setting reads prefs while it is built.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** Which domains the domain-routing list sends through the tunnel. */
    enum class DomainRoutingMode { BYPASS, ONLY }

    private val debugLoggingSetting = setting("debug_logging", false)
    private val proxyOnlyModeSetting = setting("proxy_only_mode", false)
    /**
     * Kept as fields so that one Setting backs both the property and its flow.
     */
    private val globalDnsSetting = listSetting("global_dns_servers")
    private val domainsSetting = listSetting("routing_domains")

    val debugLoggingFlow: StateFlow<Boolean> get() = debugLoggingSetting.flow
    var debugLogging: Boolean by debugLoggingSetting

    val proxyOnlyModeFlow: StateFlow<Boolean> get() = proxyOnlyModeSetting.flow
    var proxyOnlyMode: Boolean by proxyOnlyModeSetting

    /** The global DNS servers ("host" or "host:port"), in order. */
    val listFlow: StateFlow<List<String>> get() = globalDnsSetting.flow
    var globalDnsServers: List<String> by globalDnsSetting

    var disableQuic: Boolean by setting("disable_quic", false)
    var mtu: Int by setting("vpn_mtu", 1500)

    /** Minutes after connecting at which the tunnel is closed (CountdownJob); 0 is off. */
    var sleepTimerMinutes: Int by setting("sleep_timer_minutes", 0)

    /** Bandwidth limits in KB/s; 0 or below is unlimited. */
    var uploadKbps: Int by setting("upload_kbps", 0)
    var downloadKbps: Int by setting("download_kbps", 0)

    var httpProxyEnabled: Boolean by setting("http_proxy_enabled", false)
    var httpProxyAppended: Boolean by setting("http_proxy_appended", false)

    var domainRoutingEnabled: Boolean by setting("domain_routing_enabled", false)
    /**
     * Stored as the enum's name, not its ordinal; a stored name that no entry has reads back as
     * BYPASS.
     */
    private val routingModeSetting = setting("domain_routing_mode", DomainRoutingMode.BYPASS.name)
    var domainRoutingMode: DomainRoutingMode
        get() = DomainRoutingMode.entries.firstOrNull { it.name == routingModeSetting.flow.value } ?: DomainRoutingMode.BYPASS
        set(value) = routingModeSetting.set(value.name)
    var domains: List<String> by domainsSetting

    /** Where the update check reads the release record; empty: no check. */
    var updateCheckUrl: String by setting("update_check_url", "")

    /**
     * The Setting's type follows the default, so setting("vpn_mtu", 1500) gives a Setting<Int>
     * that is read with getInt.
     */
    private fun <T> setting(key: String, default: T) = Setting(key, read(key, default))

    /**
     * An empty stored string splits into one blank entry, which the filter drops, so an unset key
     * gives an empty list; blank entries a caller wrote are dropped too, so ["a", "", "b"] reads
     * back as ["a", "b"].
     */
    private fun listSetting(key: String) =
        Setting<List<String>>(key, prefs.getString(key, "")!!.split('\n').filter { it.isNotBlank() })

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, default: T): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        else -> prefs.getString(key, default as String)
    } as T

    /** One stored value and its flow. */
    private inner class Setting<T>(private val key: String, initial: T) {
        val flow = MutableStateFlow(initial)

        fun set(value: T) {
            val editor = prefs.edit()
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is List<*> -> editor.putString(key, value.joinToString("\n"))
                else -> editor.putString(key, value as String)
            }
            // apply() writes to disk in the background and the flow is set right after, so
            // observers see the new value without waiting for the write.
            editor.apply()
            // A StateFlow ignores a value equal to its current one, so writing the same value
            // again notifies no collector.
            flow.value = value
        }

        operator fun getValue(owner: Any?, property: KProperty<*>): T = flow.value

        operator fun setValue(owner: Any?, property: KProperty<*>, value: T) = set(value)
    }
}
