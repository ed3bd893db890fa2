/*
 * Keeps the badge-service token in step with the device language. A logged-in user with no token
 * gets one fetched when the badges flag is on. Otherwise the language saved with the last token is
 * compared to the device language, and a fetch happens only when they differ. loadGwenToken
 * performs the fetch and, only on success, writes the token to the user session and the language
 * to the language preference.
 */
package app.badges.data

import app.badges.LanguagePreference
import badges.api.BadgeTokenApi
import com.galdemex.badges.repository.dtos.UserTokenDTO
import com.galdemex.base.util.user.UserSession
import app.locale.Locale2
import featureflags.Flags
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber
import javax.inject.Inject

class BadgeRepository @Inject constructor(
        private val userPref: UserSession,
        private val badgeApi: BadgeTokenApi,
        private val badgePrefs: LanguagePreference,
        private val flags: Flags
){

    suspend fun updateBadgeTokenIfNeeded() {
        val deviceLanguage = Locale2.current().language()

        if(userPref.isLoggedIn && userPref.gwenToken.isNullOrBlank() && flags.awaitBadges()){
            loadGwenToken(deviceLanguage)
            return
        }

        val isLanguageSame = badgePrefs.language == deviceLanguage

        when{
            isLanguageSame && !userPref.gwenToken.isNullOrBlank() -> {
                Timber.d("Gwen token already available. Gwen token will not be fetched.")
                return
            }
            isLanguageSame && !userPref.isLoggedIn -> {
                Timber.d("Not logged in. Gwen token will not be fetched")
                return
            }
            isLanguageSame && !flags.awaitBadges() -> {
                Timber.d("Badges are disabled by feature flag. Gwen token will not be fetched.")
                return
            }
            // Any language mismatch fetches whatever the login or flag state; e.g. saved "en",
            // device "fr" loads a token and, on success, saves "fr".
            !isLanguageSame -> {
                loadGwenToken(deviceLanguage)
            }
        }
    }

    private suspend fun loadGwenToken(language: String) {
        Timber.d("Loading Gwen token from backend.")

        val result = try {
            ApiResult.fromResponse(badgeApi.fetchToken())
        } catch (e: Exception) {
            Timber.e(e)
            ApiResult.createConnectionError<UserTokenDTO>(e)
        }

        when (result) {
            is ApiSuccess -> {
                Timber.d("Gwen token loaded.")
                userPref.gwenToken = result.body.userToken
                // Because the language is saved only after a successful fetch, a failed attempt
                // keeps the mismatch, so the next call retries.
                badgePrefs.language = language
            }
            else -> Timber.e("Could not load Gwen token from badge service.")
        }
    }
}
