/*
 * Declares a host check and the key/value parameters for hosts that match.
 */
package network

interface CloudFlareConfig {
    fun matchesHost(host: String): Boolean
    fun getParameters(): List<CloudFlareParameter>
}
