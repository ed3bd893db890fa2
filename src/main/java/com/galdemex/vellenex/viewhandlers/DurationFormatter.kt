package com.galdemex.vellenex.viewhandlers

import android.text.format.DateUtils

internal object DurationFormatter {
    fun format(millis: Long): String = formatElapsed(millis)

    // Anything shorter than one second is shown as zero.
    private fun formatElapsed(millis: Long): String = if (millis < 1000) {
        "00:00"
    } else {
        // Truncates to whole seconds: 1999 ms gives "00:01", and negatives give "00:00".
        DateUtils.formatElapsedTime(millis / 1000)
    }
}
