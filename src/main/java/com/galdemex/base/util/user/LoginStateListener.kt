package com.galdemex.base.util.user

/**
 * A listener for the login states of the user
 */
interface LoginStateListener {
    /**
     * Called when user has logged in
     */
    fun onLoggedIn()
}
