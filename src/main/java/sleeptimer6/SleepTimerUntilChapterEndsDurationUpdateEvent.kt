/*
 * Carries a new chapter-end duration; the default of -1 ms formats as one minute.
 */
package sleeptimer6

data class SleepTimerUntilChapterEndsDurationUpdateEvent(val durationInMillis: Long = -1)
