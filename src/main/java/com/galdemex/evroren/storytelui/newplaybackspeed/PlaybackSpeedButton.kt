/*
 * Lists the dialog's six speed buttons, each with a fixed position index.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

enum class PlaybackSpeedButton(val buttonIndex: Int) {
    ONE(0),
    ONE_TWENTY_FIVE(1),
    ONE_FIFTY(2),
    ONE_SEVENTY_FIVE(3),
    TWO(4),
    CUSTOM(5)
}
