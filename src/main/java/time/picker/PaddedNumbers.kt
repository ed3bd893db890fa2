/*
 * Builds zero-padded two-digit strings for a time picker's number columns.
 */
package time.picker

import java.util.concurrent.TimeUnit

class PaddedNumbers {
    /**
     * Yields 00, 01 and 02.
     */
    fun getPaddedSmallNumbers(): List<String> {
        val smallNumbers = mutableListOf<String>()
        for (i in 0L until 3L) {
            val strI = i.toString()
            if (strI.length == 1) {
                smallNumbers.add("0$strI")
            } else {
                smallNumbers.add(strI)
            }
        }
        return smallNumbers
    }

    fun getPaddedMinutes(): List<String> {
        val minutes = mutableListOf<String>()
        // 60, so minutes run from 00 to 59.
        val hour = TimeUnit.HOURS.toMinutes(1L)
        for (i in 0L until hour) {
            val strI = i.toString()
            // Single digits get a leading zero, so 7 becomes 07.
            if (strI.length == 1) {
                minutes.add("0$strI")
            } else {
                minutes.add(strI)
            }
        }
        return minutes
    }
}
