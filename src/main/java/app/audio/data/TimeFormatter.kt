/*
 * Declares ISO 8601 parsing to seconds, insert-date comparison and position formatting.
 */
package app.audio.data

interface TimeFormatter {
    fun parseIso8601ToSeconds(iso8601String: String): Long
    fun isInsertDateNewer(insertDate1: String, insertDate2: String): Boolean
    fun formatPosition(positionInSeconds: Long): String
}
