package navigation3

import androidx.navigation.q_2

/**
 * Implementations carry out the navigation described by the single argument.
 */
interface NavigationCallback {
    fun navigate(  responseAndType: q_2,)
}
