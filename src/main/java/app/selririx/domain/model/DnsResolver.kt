/*
 * Holds a DNS resolver's host, its port (53 by default) and an authoritative flag that defaults to
 * false.
 */
package app.selririx.domain.model

data class DnsResolver(
    val host: String,
    val port: Int = 53,
    val authoritative: Boolean = false,
)
