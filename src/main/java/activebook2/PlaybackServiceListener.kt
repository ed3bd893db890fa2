/*
 * Contract for something that can report and drop its connection to the playback service.
 */
package activebook2

interface PlaybackServiceListener {
	fun disconnect()

	fun isConnected(): Boolean
}
