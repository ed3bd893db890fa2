package app.audio

/**
 * Stored listening progress of one audio item: its position and when it was saved.
 */
interface AudioProgress {
    val position: Long
    val timestamp: Long
}
