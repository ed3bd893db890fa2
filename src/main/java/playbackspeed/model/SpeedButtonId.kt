/*
 * Ties each of the six predefined speed button view ids to its index in the predefined speed list,
 * where index 0 is button one.
 */
package playbackspeed.model

import androidx.annotation.IdRes
import com.galdemex.evroren.storytelui.R

enum class SpeedButtonId(@IdRes val viewID: Int, val index: Int) {
    SPEED_BUTTON_ONE(R.id.speedButtonOne, 0),
    SPEED_BUTTON_TWO(R.id.speedButtonTwo, 1),
    SPEED_BUTTON_THREE(R.id.speedButtonThree, 2),
    SPEED_BUTTON_FOUR(R.id.speedButtonFour, 3),
    SPEED_BUTTON_FIVE(R.id.speedButtonFive, 4),
    SPEED_BUTTON_SIX(R.id.speedButtonSix, 5),
}
