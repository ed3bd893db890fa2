package streamurl

/**
 * Gives the URL an audiobook is played from: its download when there is a usable one, else the
 * stream.
 */
interface StreamURLProvider {
    suspend fun getStreamUrl(streamURLRequest: ConsumableKey): StreamURLResponse
}
