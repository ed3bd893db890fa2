package app.audio.data

interface AudioPlaybackState {
    val isPlaying: Boolean
    val currentIndex: Int
    val duration: Int
    /**
     * Position is a Long while duration is an Int, so convert before comparing.
     */
    val position: Long
    val queue: List<Int>
}
