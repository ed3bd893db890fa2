package reading

import kotlin.math.max
import kotlin.math.min

/**
 * Analyzes reading speed and detects potential speed-reading based on words consumed
 * over a specific interval.
 */
class ReadingSpeed {

    private val SPEED_READING_THRESHOLD_WPM = 1500.0

    /**
     * Evaluates whether the reading speed exceeds the threshold for speed-reading.
     *
     * @param wordsConsumed Total words consumed (calculated via [estimateWordsBetween]).
     * @param elapsedTimeInMinutes The duration of the reading session in minutes.
     * @return True if the session is flagged as speed-reading.
     */
    fun isSpeedOverThreshold(wordsConsumed: Double, elapsedTimeInMinutes: Long): Boolean {
        // Safe guard - if no words are consumed, we can't flag it as speed reading
        if (wordsConsumed <= 0) return false

        // Edge Case - very quick/short timestamps
        // If time is 0 and words >= 1500, it is instantly flagged as speed-reading
        if (elapsedTimeInMinutes == 0L) {
            // Zero minutes would divide by zero, so the raw word count is compared to the
            // per-minute threshold instead.
            return wordsConsumed >= SPEED_READING_THRESHOLD_WPM
        }

        // THE CALCULATION: Words / Time = Speed in WPM
        // e.g. If 16500 words consumed in 10 minutes = 1650 WPM reading speed = flagged
        val wpm = wordsConsumed / elapsedTimeInMinutes
        // The threshold is inclusive, so exactly 1500 WPM is flagged. Whole minutes only, so
        // partial minutes cannot lower the divisor.
        return wpm >= SPEED_READING_THRESHOLD_WPM
    }

    /**
     * Calculates the estimated word count between two reading positions.
     *
     * Uses a 5 chars-per-word factor to turn the position delta into a word count.
     *
     * @param newPos   New reading position.
     * @param currentPosition Current reading position.
     * @return Total estimated words read between the two positions.
     */
    fun estimateWordsBetween(newPos: Long, currentPosition: Long): Double {
        // Subtracting as Double keeps the result the same in either argument order and avoids Long
        // overflow. For example, positions 1000 and 6000 give 5000 chars, which is 1000 words.
        val deltaChars = max(currentPosition, newPos).toDouble() - min(currentPosition, newPos)

        return deltaChars / 5
    }
}
