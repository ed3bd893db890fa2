package app.session

/**
 * Told when the user logs in or out.
 */
interface UserCredentialListener {
    fun onUserCredentialChanged(loggedIn: Boolean)
}
