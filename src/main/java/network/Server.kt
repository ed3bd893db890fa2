/*
 * Pairs a host name with a production flag, which defaults to false.
 */
package network

data class Server(val url: String, val isProd: Boolean = false)
