/*
 * Parses a comma-separated list of position=duration pairs into an insertion-ordered map.
 */
package app.intents

/**
 * Converts String: 1231=6722,123=00 to
 * LinkedHashMap where keys represents position and
 * values represents duration
 */
fun parsePositionAndDuration(positionAndDuration: String): Map<Long, Long> {
    val map = linkedMapOf<Long, Long>()
    for (entry in positionAndDuration.split(",")) {
        val splittedEntry = entry.split("=")
        // Entries that do not split into exactly two parts on '=' are skipped silently; e.g.
        // "1231=6722,x,123=00" yields {1231=6722, 123=0}.
        if (splittedEntry.size == 2) {
            val position = splittedEntry[0].toLongOrNull()
            val duration = splittedEntry[1].toLongOrNull()
            // Non-numeric parts or a repeated position throw IllegalStateException.
            check(position != null && duration != null) { "Invalid position and duration" }
            check(map[position] == null) { "$position already exists" }
            map[position] = duration
        }
    }
    return map
}
