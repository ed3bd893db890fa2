/*
 * Holds one key/value pair used as a parameter.
 */
package network

data class CloudFlareParameter(val key: String, val value: String)
