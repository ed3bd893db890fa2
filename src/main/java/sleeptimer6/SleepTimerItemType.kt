/*
 * Lists the sleep timer choices: off, three fixed lengths, chapter end and custom.
 */
package sleeptimer6

enum class SleepTimerItemType {
    OFF,
    FIFTEEN_MIN,
    THIRTY_MIN,
    FORTY_FIVE_MIN,
    UNTIL_CHAPTER_ENDS,
    CUSTOM_MIN,
}
