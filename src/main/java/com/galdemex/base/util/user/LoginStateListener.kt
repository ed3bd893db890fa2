package com.galdemex.base.util.user

/**
 * A listener for the login states of the user
 */
fun interface LoginStateListener {
    /**
     * Called when user has logged in
     */
    fun onLoggedIn()
}
