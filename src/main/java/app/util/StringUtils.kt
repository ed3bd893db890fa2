package app.util

/**
 * Null, empty and whitespace-only input all return "", others unchanged.
 */
fun String?.blankToEmpty() = if (this.isNullOrBlank()) "" else this

object StringUtils {
    /**
     * Drops accents, so that a search for "e" finds "é"; null stays null.
     */
    fun normalize(text: String?): String? =
        text?.let { java.text.Normalizer.normalize(it, java.text.Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "") }
}
