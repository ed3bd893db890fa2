/*
 * Keeps the user's session state in Android shared preferences and exposes it through the Session
 * interface. Most properties are delegates that read or write one preference key on each access,
 * so the class holds little state besides two MutableStateFlows. userIdState and loggedInState are
 * seeded from preferences at construction, and afterwards only setLoggedInUser and setLoggedIn
 * change them, each writing the preference and the flow together. The companion keys
 * GWEN_AUTH_TOKEN and PREVIEW_MODE are the same keys isLoggedIn reads and LoginStateNotifier
 * observes.
 */
package com.galdemex.base.util.user

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import auth.Session
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galdemex.base.util.preferences.language.LanguageSettings
import com.galdemex.base.models.AuthenticationProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences2.BooleanPreference
import app.preferences2.IntPreference
import app.preferences2.LongPreference
import app.preferences2.StringPreference
import app.preferences2.getDefaultPreferences

@Singleton
class UserSession @Inject constructor(
    private val context: Context,
) : Session {

    /**
     * Not cached: each read of isLoggedIn calls isLoggedIn() on preferences, so the result tracks
     * the stored token and preview flag at that moment.
     */
    private val loggedInDelegate = LoggedInDelegate(context)

    var isValraNixOn: Boolean by BooleanPreference(context, KIDS_MODE_PREF, false)
    /**
     * The key is fixed from isValraNixOn as it is when the session is built; a later change to
     * isValraNixOn does not switch the key this delegate uses.
     */
    var bookshelfFilters: List<BookshelfFilter> by BookshelfFiltersDelegate(context, isValraNixOn)
    /**
     * The key is taken once at construction, so with kids mode on the value lives under
     * "st_abooks_kids", otherwise under "st_abooks".
     */
    var globalFiltersAudio: Boolean by BooleanPreference(context, audioSubscriptionKey, true)
    var globalFiltersEbook: Boolean by BooleanPreference(context, ebookSubscriptionKey, true)
    var isPrivateProfile: Boolean by BooleanPreference(context, PRIVATE_PROFILE_PREF, false)
    var loginStatus: Int by IntPreference(context, LOGIN_STATUS_PREF, -1)
    /**
     * Written only by setLoggedIn, together with loggedInState, and used to seed loggedInState at
     * construction.
     */
    private var isEnthusiastProgramEnabledPref: Boolean by BooleanPreference(context, ENTHUSIAST_PROGRAM_PREF, false)
    override val isTokenExpired: Boolean get() = isEnthusiastProgramEnabledPref
    var email: String? by StringPreference(context, EMAIL_PREF, null)
    override val refreshToken: String? get() = email
    /**
     * The private setter leaves setLoggedInUser as the only writer, which keeps userIdState in
     * step with the stored id.
     */
    override var userId: String? by StringPreference(context, USER_ID_PREF, null)
        private set
    /**
     * Starts from the stored user id, or "" when none, because sessionKey reads userId, which is
     * already set up by this point.
     */
    private val userIdState = MutableStateFlow(sessionKey)
    override val authTokenFlow: Flow<String> = userIdState
    private val loggedInState =
        MutableStateFlow(isEnthusiastProgramEnabledPref)
    override val loggedInFlow: Flow<Boolean> = loggedInState
    var countryId: Int by IntPreference(context, COUNTRY_ID_PREF, -1)
    var countryIso: String? by StringPreference(context, COUNTRY_ISO_PREF, null)
    var accountLoginType: Int by IntPreference(context, ACCOUNT_LOGIN_TYPE_PREF, AuthenticationProvider.EMAIL.ordinal)
    var lastLoginTimestamp: Long by LongPreference(context, LAST_LOGIN_TIMESTAMP_PREF, 0L)
    var hasOfflineBooksRemovalDialogShown: Int by IntPreference(context, SHOW_OFFLINE_BOOKS_REMOVAL_WARNING_DIALOG_PREF, 0)
    var jwtToken: String? by StringPreference(context, JWT_TOKEN_PREF, "")
    override val userName: String get() = jwtToken.orEmpty()
    /**
     * Stored under "st", the key that isLoggedIn checks and LoginStateNotifier observes, so
     * writing it can notify login listeners.
     */
    override var authToken: String? by StringPreference(context, GWEN_AUTH_TOKEN, null)
    var gwenToken: String? by StringPreference(context, GWEN_TOKEN_PREF, null)
    var valraNixPassCode: String? by StringPreference(context, KIDS_MODE_PASS_CODE_PREF, "")
    var isEmailVerified: Boolean by BooleanPreference(context, EMAIL_VERIFIED_PREF, false)
    /**
     * Stored under "PREVIEW"; while true, isLoggedIn reports false by default.
     */
    var isPreview: Boolean by BooleanPreference(context, PREVIEW_MODE, false)
    var eligibleForTrial: Boolean by BooleanPreference(context, USER_ELIGIBLE_FOR_TRIAL, false)

    var isEpubDownloadsSynced: Boolean by BooleanPreference(context, EPUB_DOWNLOAD_STATUS_IS_SYNCED, false)
    var isOldAudioDownloadsSynced: Boolean by BooleanPreference(context, OLD_AUDIO_DOWNLOAD_STATUS_IS_SYNCED, false)

    var isExoPlayerAudioDownloadsSynced: Boolean by BooleanPreference(context, NEW_AUDIO_DOWNLOAD_STATUS_IS_SYNCED, false)

    /**
     * Kept in its own preferences file named after the key, not in the default file the other
     * properties use.
     */
    var isNewUser: Boolean by BooleanPreference(
        pref = context.getSharedPreferences(PREF_IS_NEW_USER, Context.MODE_PRIVATE),
        key = PREF_IS_NEW_USER,
        defaultValue = false
    )

    /**
     * Must come after the property initializers above, since they run in order and userIdState has
     * to exist before setLoggedInUser writes to it.
     */
    init {
        // publish the stored user id to the user id flow
        setLoggedInUser(userId)
    }

    /**
     * With nothing stored, the default is EMAIL's ordinal, so the result is whatever fromInt maps
     * that ordinal to.
     */
    fun getAuthenticationProvider(): AuthenticationProvider {
        return AuthenticationProvider.fromInt(accountLoginType)
    }

    /**
     * In kids mode the key gets a "_kids" suffix, so the audio filter is stored apart for kids and
     * regular mode.
     */
    val audioSubscriptionKey: String get() = if (isValraNixOn) AUDIO_SUBSCRIPTION_KEY + "_kids" else AUDIO_SUBSCRIPTION_KEY

    val ebookSubscriptionKey: String get() = if (isValraNixOn) EBOOK_SUBSCRIPTION_KEY + "_kids" else EBOOK_SUBSCRIPTION_KEY

    /**
     * Created on first read: when no id is stored, a random UUID is saved and returned, and later
     * reads return that saved value.
     */
    override val deviceId: String
        get() = with(context.getDefaultPreferences()) {
            getString(DEVICE_ID_PREF, null) ?: run {
                val uuid = UUID.randomUUID().toString()
                setDeviceId(uuid)
                uuid
            }
        }

    fun setDeviceId(deviceId: String) {
        context.getDefaultPreferences().edit {
            putString(DEVICE_ID_PREF, deviceId)
        }
    }

    override val isLoggedIn by loggedInDelegate

    /**
     * A null or empty username leaves jwtToken as it was; a null userId is stored as null, but the
     * flow gets "".
     */
    override fun setLoggedInUser(userId: String?, username: String?) {
        if (!TextUtils.isEmpty(username)) {
            jwtToken = username
        }
        this.userId = userId
        userIdState.value = userId ?: ""
    }

    /**
     * Writes the preference and the flow together, so loggedInFlow and the stored value agree.
     */
    fun setLoggedIn(isLoggedInExcludingGuestMode: Boolean) {
        isEnthusiastProgramEnabledPref = isLoggedInExcludingGuestMode
        loggedInState.value = isLoggedInExcludingGuestMode
    }

    override val sessionKey: String
        get() {
            return userId ?: ""
        }

    /**
     * The JvmName avoids a JVM signature clash with the getSessionKey() getter that Kotlin
     * generates for the sessionKey property.
     */
    @JvmName("fetchSessionKey")
    fun getSessionKey(): String = sessionKey

    /**
     * True when the store's language list holds [language] (by ISO code), or when no list is stored yet.
     */
    fun supportsLanguage(language: String): Boolean {
        // For example, a stored entry with isoValue "EN" makes "en" supported, and a null or empty
        // list makes every code supported.
        val languages = LanguageSettings(context, Gson()).allLanguages
        return languages.isNullOrEmpty() || languages.any { it.isoValue.equals(language, ignoreCase = true) }
    }

    /**
     * Takes a snapshot keyed by preference names; the passcode, device id, bookshelf and global
     * filters, sync flags and new-user flag are not included.
     */
    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            addProperty(KIDS_MODE_PREF, isValraNixOn)
            addProperty(LOGIN_STATUS_PREF, loginStatus)
            addProperty(ENTHUSIAST_PROGRAM_PREF, isEnthusiastProgramEnabledPref)
            addProperty(EMAIL_PREF, email)
            addProperty(USER_ID_PREF, userId)
            addProperty(COUNTRY_ID_PREF, countryId)
            addProperty(COUNTRY_ISO_PREF, countryIso)
            addProperty(ACCOUNT_LOGIN_TYPE_PREF, accountLoginType)
            addProperty(LAST_LOGIN_TIMESTAMP_PREF, lastLoginTimestamp)
            addProperty(JWT_TOKEN_PREF, jwtToken)
            addProperty(GWEN_AUTH_TOKEN, authToken)
            addProperty(GWEN_TOKEN_PREF, gwenToken)
            addProperty(EMAIL_VERIFIED_PREF, isEmailVerified)
            addProperty(USER_ELIGIBLE_FOR_TRIAL, eligibleForTrial)
            addProperty(PREVIEW_MODE, isPreview)
            addProperty(PRIVATE_PROFILE_PREF, isPrivateProfile)
        }
    }

    /**
     * The internal keys are also read outside this class, by BookshelfFiltersDelegate and
     * LoginStateNotifier.
     */
    companion object {
        private const val DEVICE_ID_PREF = "deviceId"

        private const val KIDS_MODE_PREF = "KIDS_MODE"
        internal const val BOOKSHELF_FILTERS_PREF = "BOOKSHELF_FILTERS"
        internal const val BOOKSHELF_KIDS_FILTERS_PREF = "BOOKSHELF_KIDS_FILTERS"
        private const val LOGIN_STATUS_PREF = "login_type"
        private const val ENTHUSIAST_PROGRAM_PREF = "enthusiast_program"
        private const val EMAIL_PREF = "email"
        private const val USER_ID_PREF = "user_id"
        /**
         * Same literal that isLoggedIn reads directly, so the two must stay equal.
         */
        internal const val GWEN_AUTH_TOKEN = "st"
        private const val GWEN_TOKEN_PREF = "GWEN_TOKEN"
        private const val COUNTRY_ID_PREF = "country_id"
        private const val COUNTRY_ISO_PREF = "country_iso"
        private const val ACCOUNT_LOGIN_TYPE_PREF = "account_login_type"
        private const val LAST_LOGIN_TIMESTAMP_PREF = "timestampOfLastLogin"
        private const val JWT_TOKEN_PREF = "JWT_TOKEN"
        private const val SHOW_OFFLINE_BOOKS_REMOVAL_WARNING_DIALOG_PREF = "showOfflineRemovalWarning"
        private const val EMAIL_VERIFIED_PREF = "EMAIL_VERIFIED"
        /**
         * Same literal that isLoggedIn checks for preview mode.
         */
        internal const val PREVIEW_MODE = "PREVIEW"
        private const val EPUB_DOWNLOAD_STATUS_IS_SYNCED = "IS_EPUB_DOWNLOADS_SYNCED"
        private const val OLD_AUDIO_DOWNLOAD_STATUS_IS_SYNCED = "IS_OLD_AUDIO_DOWNLOADS_SYNCED"
        private const val NEW_AUDIO_DOWNLOAD_STATUS_IS_SYNCED = "IS_EXOPLAYER_AUDIO_DOWNLOADS_SYNCED_V2"
        private const val USER_ELIGIBLE_FOR_TRIAL = "USER_ELIGIBLE_FOR_TRIAL"
        private const val KIDS_MODE_PASS_CODE_PREF = "KIDS_MODE_PASSCODE"
        private const val PREF_IS_NEW_USER = "PREF_IS_NEW_USER"
        private const val PRIVATE_PROFILE_PREF = "PRIVATE_PROFILE"

        /**
         * These are base keys; audioSubscriptionKey and ebookSubscriptionKey add "_kids" to them
         * in kids mode.
         */
        const val AUDIO_SUBSCRIPTION_KEY = "st_abooks"
        const val EBOOK_SUBSCRIPTION_KEY = "st_ebooks"
    }
}
