/*
 * Reads the auth token, device id, user id and login state from the injected Session on each
 * access, with no caching.
 */
package grit.galdemex.mod.preference

import app.consumption.sync.AccountInfo2
import auth.Session
import auth.UserIdProvider

import javax.inject.Inject

class AppAccountInfo @Inject constructor(
    private val userPref: Session
) : AccountInfo2, UserIdProvider {

    override val authToken: String?
        get() = userPref.authToken

    /**
     * This value is not part of either interface, so only callers using this class see it.
     */
    val deviceId: String?
        get() = userPref.deviceId

    override val userId: String?
        get() = userPref.userId

    override val isLoggedIn: Boolean
        get() = userPref.isLoggedIn

}
