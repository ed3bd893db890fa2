/*
 * Contract for signed-in state, the current user id and logout.
 */
package app.session

interface LoginSession {
    val isLoggedIn: Boolean
    val userId: String

    fun logout()
}
