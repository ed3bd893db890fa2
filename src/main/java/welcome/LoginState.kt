/*
 * Contract for checking and changing whether a user session is logged in.
 */
package welcome

interface LoginState {
    fun isLoggedIn(): Boolean

    fun logout()

    fun login()
}
