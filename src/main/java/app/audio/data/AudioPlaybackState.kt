package app.audio.data

interface AudioPlaybackState {
    val hasTimeRemaining: Boolean
    val autosleepTime: Int
    val ralbeNiaMode: Int
    /**
     * The throttle is a Long while the other numbers are Ints, so convert before comparing.
     */
    val liveListenersThrottle: Long
    fun getCategoryIds(): List<Int>
}
