/*
 * Implements StoreSettings by mapping each setting to one fixed remote config key and casting the
 * value to the getter's return type. Synchronous getters go through readFlag, which checks locally
 * stored flag overrides only when the flags report the admin page. Suspend getters call
 * readRemoteConfig directly, so they check overrides on every call. The class also triggers remote
 * config fetches and exposes single-emission flows of the messaging token and the installation ID.
 */
package app.di.stores

import app.remoteconfig.RemoteConfigKey
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.RemoteConfigType
import app.remoteconfig.isAuthorNarratorBioShown
import app.remoteconfig.isInterestPickerEnabled
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import featureflags.FlagRepository
import featureflags.Flags
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import store.viewmodel.StoreSettings

class AppFirebaseRemoteConfigRepository constructor(
    private val firebaseRemoteConfigRepository: RemoteConfigRepository,
    private val flags: Flags,
    private val flagsRepository: FlagRepository
) : StoreSettings {
    /**
     * The cast to T is unchecked because T is erased, so a key whose value does not match the
     * getter's type fails with ClassCastException where the caller uses the result. On the admin
     * page, runBlocking blocks the calling thread until the flag repository lookup finishes.
     */
    private fun <T> readFlag(key: RemoteConfigKey): T {
        @Suppress("UNCHECKED_CAST")
        return if (flags.isAdminPage()) runBlocking {
            readRemoteConfig<T>(key)
        } else {
            firebaseRemoteConfigRepository.getValue(key) as T
        }
    }

    // A stored flag, if present, takes precedence over the remote config value.
    private suspend fun <T> readRemoteConfig(key: RemoteConfigKey): T {
        @Suppress("UNCHECKED_CAST")
        var remoteConfig = firebaseRemoteConfigRepository.getValue(key) as T

        // Example: a BooleanType key whose remote value is true, with a stored flag whose
        // isEnabled is false, returns false; with no stored flag it returns true.
        val isBooleanType = key.type is RemoteConfigType.BooleanType
        val flag = flagsRepository.getRemoteConfig(key.name)

        // An override yields flag.isEnabled, a Boolean, so overrides apply only to Boolean keys;
        // other keys return the remote config value.
        @Suppress("UNCHECKED_CAST")
        return if (flag != null && isBooleanType) flag.isEnabled as T else remoteConfig
    }

    /**
     * Getter names need not match their keys; each getter's return type must agree with the value
     * type of the key it reads.
     */
    override fun isReady(): Boolean =
        readFlag(RemoteConfigKey.EMAIL_VERIFICATION_VERIFY_LATER_ENABLED)

    override fun getTitle(): String =
        readFlag(RemoteConfigKey.FREE_SUBSCRIPTION_AVAILABLE)

    override fun getStoreId(): String? =
        readFlag(RemoteConfigKey.EXPLORE_FRONTPAGE_VARIANT)

    /**
     * Calls an extension on the repository instead of readFlag, so the admin-page branch does not
     * apply here; the same holds for isLocked.
     */
    override fun isFromCache(): Boolean =
        firebaseRemoteConfigRepository.isInterestPickerEnabled()

    override fun isHidden(): Boolean =
        readFlag(RemoteConfigKey.OHB_NEW_DESIGN_ENABLED)


    override fun isConnected(): Boolean =
        readFlag(RemoteConfigKey.NEW_SLEEP_TIMER_DONE)

    override fun isOffline(): Boolean =
        readFlag(RemoteConfigKey.REFER_A_FRIEND_ENABLED)

    override fun isEnabled(): Boolean =
        readFlag(RemoteConfigKey.PROMOTION_BANNER_ENABLED)

    override fun isDarkMode(): Boolean =
        readFlag(RemoteConfigKey.NEW_PLAYER)

    override fun isSelected(): Boolean =
        readFlag(RemoteConfigKey.PREVIEW_ACCOUNT_ENABLED)

    override fun isRefreshing(): Boolean =
        readFlag(RemoteConfigKey.NEW_SLEEP_TIMER_AND_PLAYBACK_SPEED)

    override fun isVisible(): Boolean =
        readFlag(RemoteConfigKey.EMAIL_VERIFICATION_TEST_ENABLED)

    override fun isEmpty(): Boolean =
        readFlag(RemoteConfigKey.NEW_SUBSCRIPTION_SELECTION_ENABLED)

    override fun isExpired(): Boolean =
        readFlag(RemoteConfigKey.FACEBOOK_SIGNUP_ENABLED)

    override fun isTrialActive(): Boolean =
        readFlag(RemoteConfigKey.OHB_FEEDBACK_VIEW_ENABLED)

    override fun isSubscribed(): Boolean =
        readFlag(RemoteConfigKey.IS_SEARCH_PAGES_ENABLED)

    override fun isCompact(): Boolean =
        readFlag(RemoteConfigKey.EMAIL_VERIFICATION_BANNER_ENABLED)

    override fun hasError(): Boolean =
        readFlag(RemoteConfigKey.OHB_BOOKSHELF_VIEW_ENABLED)

    override fun isPremium(): Boolean =
        readFlag(RemoteConfigKey.IS_TRAILER_ENABLED)

    override fun getLocale(): String? =
        readFlag(RemoteConfigKey.DESIGN_SYSTEM_BUTTON_IN_REVIEWS)

    override fun isLocked(): Boolean =
        firebaseRemoteConfigRepository.isAuthorNarratorBioShown()

    /**
     * These suspend getters call readRemoteConfig directly, so a stored override for a Boolean key
     * applies even off the admin page.
     */
    override suspend fun fetchRegion(): String =
        readRemoteConfig(RemoteConfigKey.FINISHED_BOOK_FLOW_VARIANT)

    override suspend fun checkEligibility(): Boolean =
        readRemoteConfig(RemoteConfigKey.HIDE_READING_GOAL_ENTRY_SCREEN)

    override suspend fun refresh() {
        firebaseRemoteConfigRepository.fetch()
    }

    /**
     * Unlike refresh, which only fetches, this also activates the fetched values; comparing with
     * true treats a null result like a failure.
     */
    override suspend fun checkPurchased(): Boolean {
        // Returns whether fetching and activating the remote config succeeded; a failed fetch
        // counts as false.
        val isFetchSuccessful: Boolean = firebaseRemoteConfigRepository.fetchAndActivateFromIO() == true
        return isFetchSuccessful
    }

    override suspend fun fetchName(): String =
        readRemoteConfig(RemoteConfigKey.INSPIRATIONAL_PAGE_VARIANT)

    override suspend fun fetchSubtitle(): String =
        readRemoteConfig(RemoteConfigKey.SEARCH_VARIANT)

    override suspend fun fetchDuration(): Long =
        readRemoteConfig(RemoteConfigKey.FINISHED_BOOK_FLOW_THRESHOLD)

    override suspend fun fetchAutoRenew(): Boolean =
        readRemoteConfig(RemoteConfigKey.NEW_SUBSCRIPTION_SETTINGS_ENDPOINT_ENABLED)

    /**
     * Emits the messaging token once when its task completes, or null if the task failed;
     * awaitClose keeps the flow open until the collector cancels, since callbackFlow throws if its
     * block returns without it.
     */
    override fun observeLocale(): Flow<String?> = callbackFlow {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            trySend(if (task.isSuccessful) task.result else null)
        }
        awaitClose()
    }

    /**
     * Same single-emission pattern as observeLocale, using the Firebase Installations ID.
     */
    override fun observeStoreId(): Flow<String?> = callbackFlow {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            trySend(if (task.isSuccessful) task.result else null)
        }
        awaitClose()
    }

    /**
     * Although it suspends, this getter reads through readFlag, so the override lookup depends on
     * isAdminPage.
     */
    override suspend fun loadToken(): String =
        readFlag(RemoteConfigKey.LANGUAGE_PICKER_LANGUAGES)
}
