/*
 * Gives the player the user id and login state from account info, and tells a credential listener
 * when the "st" or "PREVIEW" preference changes. The observer is registered at construction and
 * unregistered only in logout, so after logout no more change callbacks arrive.
 */
package grit.galdemex.mod.di.audioplayer

import android.content.SharedPreferences
import com.galdemex.base.util.user.isLoggedIn
import grit.galdemex.mod.preference.AppAccountInfo
import app.prefs.observer.SharedPrefsKeyObserver
import app.session.LoginSession
import app.session.UserCredentialListener

class AppUserSession(
    appAccountInfo: AppAccountInfo,
    sharedPreferences: SharedPreferences,
    private val userCredentialListener: UserCredentialListener,
) : LoginSession {

    private val accountInfo = appAccountInfo

    // Reports the current login state whenever one of the watched preference keys changes.
    private val preferenceObserver = SharedPrefsKeyObserver(
        listOf("st", "PREVIEW"),
        sharedPreferences,
        object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                // The state passed on comes from SharedPreferences, while the isLoggedIn property
                // reads accountInfo.
                userCredentialListener.onUserCredentialChanged(sharedPreferences.isLoggedIn())
            }
        }
    )

    init {
        preferenceObserver.register()
    }

    override fun logout() {
        preferenceObserver.unregister()
    }

    /**
     * A null userId becomes an empty string.
     */
    override val userId: String get() = accountInfo.userId.orEmpty()

    override val isLoggedIn: Boolean get() = accountInfo.isLoggedIn
}
