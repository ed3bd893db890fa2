package grit.storytel.mod.preference

import app.consumption.sync.AccountInfo2
import auth.Session
import auth.UserIdProvider

import javax.inject.Inject

/**
 * Every value is read from the session on each access, so it follows the current login state.
 */
class AppAccountInfo @Inject constructor(
    private val userPref: Session
) : AccountInfo2, UserIdProvider {

    override val authToken: String
        get() = userPref.getAuthToken()

    val deviceId: String
        get() = userPref.getDeviceId()

    override val userId: String?
        get() = userPref.getUserId()

    override fun isLoggedIn(): Boolean {
        return userPref.isLoggedIn()
    }

}
