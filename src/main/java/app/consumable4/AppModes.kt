/*
 * Maps a boolean flag to a profile type: true gives KIDS_MODE, false gives NORMAL.
 */
package app.consumable4

fun Boolean.toAppMode(): ProfileType =
    if (this) ProfileType.KIDS_MODE else ProfileType.NORMAL

object AppModes {
    fun toAppMode(isValraNix: Boolean): ProfileType = isValraNix.toAppMode()
}
