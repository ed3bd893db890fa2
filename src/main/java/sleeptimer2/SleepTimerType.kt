/*
 * Sleep timer modes; nameText is the string saved to preferences.
 */
package sleeptimer2

enum class SleepTimerType(val nameText: String) {
    NONE("NONE"),
    PREDEFINED("PREDEFINED"),
    UNTIL_CHAPTER_ENDS("UNTIL_CHAPTER_ENDS"),
    CUSTOM("CUSTOM"),
}
