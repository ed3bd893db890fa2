/*
 * Calls registered LoginStateListeners while preferences show the user as logged in. The
 * preference observer runs only while at least one listener is registered: addListener starts it
 * for the first listener, and removeListener stops it after the last one is gone. Each change to
 * the auth-token or preview key notifies every listener again if the check passes, not only on a
 * change from logged out to logged in.
 */
package com.galdemex.base.util.user

import android.content.SharedPreferences
import app.prefs.observer.SharedPrefsKeyObserver
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton class for notifying login status.
 */
@Singleton
class LoginStateNotifier @Inject constructor(
    private val prefs: SharedPreferences
) {

    val listeners: MutableList<LoginStateListener> = ArrayList()

    private fun checkLoggedIn(): Boolean {
        return prefs.isLoggedIn()
    }

    private val preferenceObserver = SharedPrefsKeyObserver(
        listOf(UserSession.GWEN_AUTH_TOKEN, UserSession.PREVIEW_MODE),
        prefs,
        object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                if (checkLoggedIn()) {
                    // Copies the list under the same instance lock that @Synchronized takes, then
                    // calls listeners outside the lock, so a listener can add or remove listeners
                    // during the loop.
                    for (listener in synchronized(this@LoginStateNotifier) { listeners.toList() }) {
                        listener.onLoggedIn()
                    }
                }
            }
        })

    private fun startObserving() {
        preferenceObserver.register()
    }

    private fun stopObserving() {
        preferenceObserver.unregister()
    }

    @Synchronized
    fun addListener(listener: LoginStateListener) {
        listeners.add(listener)
        // Only the listener that brings the count to one is called at once when already logged in;
        // later listeners wait for the next key change.
        if (listeners.size == 1) {
            if (checkLoggedIn()) {
                listener.onLoggedIn()
            }
            startObserving()
        }
    }

    @Synchronized
    fun removeListener(listener: LoginStateListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            stopObserving()
        }
    }
}
