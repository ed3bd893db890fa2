/*
 * Appends authentication and client query parameters to a URL. buildUrl uses the session's token
 * and user id when logged in and otherwise falls back to buildGuestUrl. Both paths go through
 * buildTokenUrl, which adds token, userid, locale, version and terminal parameters. The app
 * version is looked up once per instance, on first use.
 */
package url

import android.content.Context
import android.content.pm.PackageManager
import app.language.LanguageRepositoryImpl
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject

class AuthenticatedUrlBuilder @Inject constructor(
    private val userPref: UserSession,
    private val context: Context,
    private val languageRepository: LanguageRepositoryImpl
) {

    /**
     * Resolved on first access and then reused; a missing package yields the fixed fallback string
     * instead of throwing.
     */
    private val appVersion: String by lazy(AppVersionLookup())

    private inner class AppVersionLookup : Function0<String> {
        override operator fun invoke(): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "4.0"
            }
        }
    }

    private fun buildTokenUrl(url: String, token: String, userId: String): String {
        val baseUrlLength = url.length
        val builder = StringBuilder(baseUrlLength + AUTH_TOKEN_LENGTH)
        builder.append(url)
        // An existing query means the parameters join with &, so "a?b=1" becomes "a?b=1&token=…"
        // while "a" becomes "a?token=…".
        if (url.contains("?")) {
            builder.append("&token=")
        } else {
            builder.append("?token=")
        }

        return builder
            .append(token)
            .append("&userid=")
            .append(userId)
            .append("&locale=")
            .append(languageRepository.getDefaultLanguageCode())
            .append("&version=")
            .append(appVersion)
            .append("&terminal=android")
            .toString()
    }

    fun buildGuestUrl(url: String): String {
        return buildTokenUrl(url, GUEST_TOKEN, GUEST_USER_ID)
    }

    fun buildUrl(url: String): String {
        val token = userPref.authToken
        val userId = userPref.userId
        // Guest parameters are used when the user is logged out, or when token or userId is null
        // even while logged in.
        return if (userPref.isLoggedIn && token != null && userId != null) {
            buildTokenUrl(url, token, userId)
        } else {
            buildGuestUrl(url)
        }
    }

    companion object {
        private const val GUEST_TOKEN = "guest"
        private const val GUEST_USER_ID = "-1"
        private const val AUTH_TOKEN_LENGTH = 8 // extra initial capacity on top of the base url length
    }
}
