/*
 * Maps LoginState's three calls directly onto the logged-in flag held by UserSession.
 */
package welcome

import com.galdemex.base.util.user.UserSession
import javax.inject.Inject

/** [LoginState] kept in the user's session preferences. */
class SessionLoginState @Inject constructor(
    private val userSession: UserSession,
) : LoginState {
    /**
     * Reads the session on every call rather than caching the flag in this class.
     */
    override fun isLoggedIn(): Boolean = userSession.isLoggedIn

    override fun logout() {
        // Changes only the logged-in flag; no other session data is touched here.
        userSession.setLoggedIn(false)
    }

    override fun login() {
        userSession.setLoggedIn(true)
    }
}
