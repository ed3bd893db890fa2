/*
 * Holds a sample's url with playback state, progress and duration, defaulting to stopped.
 */
package app.bookdetails

data class SampleEntity(
    val url: String,
    val isPlaying: Boolean = false,
    val progress: Long = 0,
    val sampleDuration: Long = 0
)
