/*
 * Exposes the current login state, user identity, tokens and their flows, plus setLoggedInUser,
 * which takes a user id and an optional name.
 */
package auth

import kotlinx.coroutines.flow.Flow

interface Session {

    val isLoggedIn: Boolean

    val loggedInFlow: Flow<Boolean>

    val deviceId: String?

    /**
     * User id of the logged in user.
     */
    val userId: String?

    val userName: String

    val authToken: String?

    val refreshToken: String?

    val isTokenExpired: Boolean

    val sessionKey: String?

    val authTokenFlow: Flow<String>

    fun setLoggedInUser(userId: String?, userName: String? = null)
}
