/*
 * Gives the rest of the app one named accessor per toggle question, each forwarding a FeatureFlag
 * entry to the injected FlagRepository. Most is accessors call the non-suspending isFlagEnabled,
 * every await accessor suspends on getFlag, and the observe accessors return the repository's
 * Flow, one mapped down to a bare Boolean through isEnabled. A few mix in other inputs: isVelleNex
 * ORs two flags, isLandscapeModeEnabled also checks the device, and isEmptyFile checks a file's
 * size. isStaticDisabled and isAlwaysEnabled return constants without touching the repository.
 */
package featureflags

import android.content.Context
import com.galdemex.base.util.DeviceUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
@Suppress("TooManyFunctions")
class Flags @Inject constructor(private val flagRepository: FlagRepository) {
    fun isNewPlayerScreen(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.NEW_PLAYER_SCREEN)

    fun isOhbBookshelfView(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.OHB_BOOKSHELF_VIEW)

    fun isOhbFeedbackView(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.OHB_FEEDBACK_VIEW)

    suspend fun awaitProfilePrivacy(): Boolean = flagRepository.getFlag(FeatureFlag.PROFILE_PRIVACY)

    fun isReferAFriendLocal(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.REFER_A_FRIEND_LOCAL)

    fun isReviewRedesign(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.REVIEW_REDESIGN_ANDROID_V1)

    fun isSearchInAudioPlayer(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.SEARCH_IN_AUDIO_PLAYER)

    suspend fun awaitShakeToFeedback(): Boolean = flagRepository.getFlag(FeatureFlag.SHAKE_TO_FEEDBACK_ANDROID)

    /**
     * Constant false; no flag or repository call is involved.
     */
    fun isStaticDisabled(): Boolean = false

    suspend fun awaitSimilarTitlesFinish(): Boolean = flagRepository.getFlag(FeatureFlag.SIMILAR_TITLES_FINISH_PAGE)

    /**
     * Maps each (entry, value) pair down to its Boolean, so collectors see only true or false and
     * not which entry produced it.
     */
    fun observeSimilarTitlesPage(): Flow<Boolean> =
        flagRepository.observeFlag(FeatureFlag.SIMILAR_TITLES_PAGE).map { it.isEnabled }

    fun isSttUseAverageWordCountFallback(): Boolean =
        flagRepository.isFlagEnabled(FeatureFlag.STT_USE_AVERAGE_WORD_COUNT_FALLBACK)

    fun isSubscriptionsPage(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.SUBSCRIPTIONS_PAGE)

    suspend fun awaitTallCards(): Boolean = flagRepository.getFlag(FeatureFlag.TALL_CARDS)

    fun isImmersiveTrailer(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.IMMERSIVE_TRAILER_ANDROID)

    /**
     * isAlwaysEnabled() is constantly true, so this reduces to file.length() == 0L; since
     * File.length() returns 0 for a path that does not exist, a missing file also counts as empty.
     */
    fun isEmptyFile(file: File): Boolean = isAlwaysEnabled() && file.length() == 0L

    suspend fun awaitVelleNexSetBookAfterSubscriptionCheck(): Boolean =
        flagRepository.getFlag(FeatureFlag.CONSUMABLE_DETAILS_SET_BOOK_AFTER_SUBSCRIPTION_CHECK)

    fun isShowFullAuthorNarratorProfile(): Boolean =
        flagRepository.isFlagEnabled(FeatureFlag.SHOW_FULL_AUTHOR_NARRATOR_PROFILE)

    fun isThreadsInReviews(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.THREADS_IN_REVIEWS)

    fun isFollowersProfile(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.FOLLOWERS_PROFILE)

    fun isPublicUserProfileFollow(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.PUBLIC_USER_PROFILE_FOLLOW)

    fun isAuthorProfile(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.AUTHOR_PROFILE)

    fun isProfileRevamp(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.PROFILE_REVAMP)

    /**
     * Same entry as isProfileRevamp, read through the suspending getFlag instead of isFlagEnabled.
     */
    suspend fun awaitProfileRevamp(): Boolean = flagRepository.getFlag(FeatureFlag.PROFILE_REVAMP)

    fun isProfilePictureInReviews(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.PROFILE_PICTURE_IN_REVIEWS)

    fun isPublicUserProfile(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.PUBLIC_USER_PROFILE)

    /**
     * Passes any entry straight through, so a caller can observe a toggle that has no named
     * accessor of its own.
     */
    fun observeFlag(flagTypes: FeatureFlag): Flow<Pair<FeatureFlag, Boolean>> = flagRepository.observeFlag(flagTypes)

    fun isReviews(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.REVIEWS)

    suspend fun awaitReviews(): Boolean = flagRepository.getFlag(FeatureFlag.REVIEWS)

    /**
     * Suspends until the repository's refreshFlags returns.
     */
    suspend fun refreshFlags() {
        flagRepository.refreshFlags()
    }

    fun isAdminPage(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.ADMIN_PAGE)

    suspend fun awaitAudioServiceOnTaskRemoved(): Boolean =
        flagRepository.getFlag(FeatureFlag.AUDIO_SERVICE_ON_TASK_REMOVED)

    fun isBadges(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.BADGES)

    suspend fun awaitBadges(): Boolean = flagRepository.getFlag(FeatureFlag.BADGES)

    fun isBookshelfMiniApi(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.BOOKSHELF_MINI_API_VERSION_2)

    suspend fun awaitComposeGoal(): Boolean = flagRepository.getFlag(FeatureFlag.COMPOSE_GOAL)

    /**
     * Example: delta sync on gives true without reading CONSUMABLE_DETAILS_ANDROID; delta sync off
     * gives whatever CONSUMABLE_DETAILS_ANDROID holds.
     */
    fun isVelleNex(): Boolean = isBookshelfDeltaSync() ||
        flagRepository.isFlagEnabled(FeatureFlag.CONSUMABLE_DETAILS_ANDROID)

    /**
     * Unlike observeSimilarTitlesPage, this keeps the pair, so collectors read the value with
     * second or isEnabled.
     */
    fun observeAndroidDsBottomNavigationBar(): Flow<Pair<FeatureFlag, Boolean>> =
        flagRepository.observeFlag(FeatureFlag.ANDROID_DS_BOTTOM_NAVIGATION_BAR)

    fun isEmailVerification(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.EMAIL_VERIFICATION)

    fun isEndPeriodMovingBackwards(): Boolean =
        flagRepository.isFlagEnabled(FeatureFlag.END_PERIOD_MOVING_BACKWARDS_V1)

    fun isEnthusiastProgram(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.ENTHUSIAST_PROGRAM)

    fun isEpubsWithOriginalStyles(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.EPUBS_WITH_ORIGINAL_STYLES_V2)

    suspend fun awaitEpubsWithOriginalStyles(): Boolean =
        flagRepository.getFlag(FeatureFlag.EPUBS_WITH_ORIGINAL_STYLES_V2)

    fun isFastPageShiftEndPeriod(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.FAST_PAGE_SHIFT_END_PERIOD)

    suspend fun awaitKidsThemeEnabled(): Boolean = flagRepository.getFlag(FeatureFlag.KIDS_THEME_ENABLED)

    /**
     * A device that DeviceUtils.isTablet judges a tablet gets true without LANDSCAPE_MODE being
     * read; on any other device the flag alone decides, which is why a Context is required.
     */
    fun isLandscapeModeEnabled(context: Context): Boolean =
        DeviceUtils.isTablet(context) || flagRepository.isFlagEnabled(FeatureFlag.LANDSCAPE_MODE)

    suspend fun awaitObserveActiveConsumable(): Boolean =
        flagRepository.getFlag(FeatureFlag.OBSERVE_ACTIVE_CONSUMABLE_IN_PLAYER_ANDROID)

    fun isBookshelfDeltaSync(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC)

    suspend fun awaitBookshelfDeltaSync(): Boolean = flagRepository.getFlag(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC)

    suspend fun awaitMylibraryDebugLog(): Boolean = flagRepository.getFlag(FeatureFlag.MYLIBRARY_DEBUG_LOG_ANDROID_V1)

    /**
     * Reads the same entry through the same getFlag call as awaitBookshelfDeltaSync, so the two
     * return the same value.
     */
    suspend fun awaitDeltaSyncState(): Boolean = flagRepository.getFlag(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC)

    /**
     * Same lookup as isBookshelfDeltaSync, on the same entry.
     */
    fun isMyLibraryDeltaSync(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC)

    /**
     * Constant true; isEmptyFile depends on it.
     */
    fun isAlwaysEnabled(): Boolean = true

    fun isEpubCryptography(): Boolean = flagRepository.isFlagEnabled(FeatureFlag.EPUB_CRYPTOGRAPHY)
}
