/*
 * Turns a consumed app action state into navigation: a login result finishes the activity, and a
 * logout opens the login screen.
 */
package grit.galdemex.mod

import com.galdemex.base.util.ConsumableEvent
import app.intents.AppActionState

class ActivityEventHandler(
    private val activity: MainActivity,
) {
    suspend fun handle(event: ConsumableEvent<out AppActionState>?) {
        // A null event or a null result from consume does nothing, and any other state is ignored.
        event?.consume()?.let { state ->
            when (state) {
                is AppActionState.LoggedIn -> activity.finish()
                is AppActionState.LoggedOut -> activity.navigateToLogin(true)
                else -> Unit
            }
        }
    }
}
