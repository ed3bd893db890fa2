package util2

/**
 * Formats this duration, given in milliseconds.
 * @return The formatted string in "mm:ss" format.
 */
fun Long.formatDuration() : String {
    val seconds = this / 1000  // Convert to seconds
    val minutes = seconds / 60   // Get minutes
    val remainingSeconds = seconds % 60  // Get remaining seconds

    // Minutes are not wrapped into hours: 3,725,000 ms gives "62:05".
    return String.format("%02d:%02d", minutes, remainingSeconds)
}
