/*
 * Carries the single URL a StreamURLProvider returns for one ConsumableKey.
 */
package streamurl

data class StreamURLResponse(val url: String)
