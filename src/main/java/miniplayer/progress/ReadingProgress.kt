package miniplayer.progress

import progress.BookProgress

/**
 * For example, 30,000 ms played of 120,000 ms gives 25f.
 */
fun getPercentage(audioProgressState: BookProgress.AudioBookProgress) = calculatePercentage(audioProgressState)

// Nothing played of an empty duration counts as no progress.
private fun calculatePercentage(audioProgressState: BookProgress.AudioBookProgress) =
    if (audioProgressState.currentPositionInMillis == 0L && audioProgressState.totalDurationInMillis == 0L)
        0f
    else
        audioProgressState.currentPositionInMillis * 100f / audioProgressState.totalDurationInMillis
