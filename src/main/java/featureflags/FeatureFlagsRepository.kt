/*
 * Fetches remote values for a fixed set of flags and hands them to a FlagRepository.
 * fetchFeatureFlags builds two plus-joined query strings from defaultFlags and runs the Retrofit
 * call synchronously on the IO dispatcher. It stores the result only when the request succeeds
 * with a body, so any failure leaves the stored flags unchanged.
 */
package featureflags

import com.galdemex.featureflags.FlagsList
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class FeatureFlagsRepository @Inject constructor(
    private val api: FeatureFlagApi,
    private val flagsRepository: FlagRepository,
) {

    /**
     * Keys are the flags requested, and each value is sent as that flag's countryIds entry; mapOf
     * keeps insertion order, so both joined lists line up position by position.
     */
    private val defaultFlags = mapOf(
        FeatureFlag.REVIEWS to "1",
        FeatureFlag.SEARCH_IN_AUDIO_PLAYER to "1",
        FeatureFlag.STT_USE_AVERAGE_WORD_COUNT_FALLBACK to "1",
        FeatureFlag.FAST_PAGE_SHIFT_END_PERIOD to "1",
        FeatureFlag.ENTHUSIAST_PROGRAM to "1",
        FeatureFlag.YEARLY_REVIEW_PROFILE to "1",
        FeatureFlag.EMAIL_VERIFICATION to "1",
        FeatureFlag.EXOPLAYER_DOWNLOAD_MANAGER_TOGGLE_ANDROID_V3 to "1",
        FeatureFlag.THREADS_IN_REVIEWS to "1",
        FeatureFlag.EPUBS_WITH_ORIGINAL_STYLES_V2 to "1",
        FeatureFlag.LIST_OF_ENTITIES to "1",
        FeatureFlag.AUTHOR_PROFILE to "1", // Show author profile page
        FeatureFlag.PROFILE_PICTURE_IN_REVIEWS to "1",
        FeatureFlag.SHOW_FULL_AUTHOR_NARRATOR_PROFILE to "1", // show author narrator profile
        FeatureFlag.DESIGN_SYSTEM_DEMO to "1", // Design system demo
        FeatureFlag.FOLLOWERS_PROFILE to "1",
        FeatureFlag.LANDSCAPE_MODE to "1",
        FeatureFlag.BADGES to "1",
        FeatureFlag.PUBLIC_USER_PROFILE to "1",
        FeatureFlag.ADMIN_PAGE to "1",
        FeatureFlag.PUBLIC_USER_PROFILE_FOLLOW to "1",
        FeatureFlag.SHAKE_TO_FEEDBACK_ANDROID to "1",
        FeatureFlag.PROFILE_REVAMP to "1",
        FeatureFlag.CONSUMABLE_DETAILS_ANDROID to "1",
        FeatureFlag.IMMERSIVE_TRAILER_ANDROID to "1",
        FeatureFlag.EPUB_CRYPTOGRAPHY to "1",
        FeatureFlag.REVIEW_REDESIGN_ANDROID_V1 to "1",
        FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC to "1",
        FeatureFlag.END_PERIOD_MOVING_BACKWARDS_V1 to "1",
        FeatureFlag.KIDS_THEME_ENABLED to "1",
        FeatureFlag.CONSUMABLE_DETAILS_SET_BOOK_AFTER_SUBSCRIPTION_CHECK to "1",
        FeatureFlag.COMPOSE_GOAL to "1",
        FeatureFlag.PROFILE_PRIVACY to "1",
        FeatureFlag.TALL_CARDS to "1",
        FeatureFlag.SIMILAR_TITLES_PAGE to "1",
        FeatureFlag.NEW_PLAYER_SCREEN to "1",
        FeatureFlag.ANDROID_DS_BOTTOM_NAVIGATION_BAR to "1",
        FeatureFlag.MYLIBRARY_DEBUG_LOG_ANDROID_V1 to "1",
        FeatureFlag.ANDROID_DS_ZALVAREX_MENU to "1",
        FeatureFlag.OBSERVE_ACTIVE_CONSUMABLE_IN_PLAYER_ANDROID to "1",
        FeatureFlag.SIMILAR_TITLES_FINISH_PAGE to "1",
        FeatureFlag.AUDIO_SERVICE_ON_TASK_REMOVED to "1",
        FeatureFlag.OHB_FEEDBACK_VIEW to "1",
        FeatureFlag.MY_LIBRARY_FILTER_KIDS_BOOKS to "1",
        FeatureFlag.OHB_BOOKSHELF_VIEW to "1",
        FeatureFlag.AUTO_TRAILERS_ENABLED to "1",
    )

    /**
     * Joins with a plus sign, so [A, B] becomes "A+B"; because the query parameters are marked
     * encoded, Retrofit does not escape the plus.
     */
    private fun joinFlagKeys(keys: List<Any>) = keys.joinToString("+")

    private fun executeFlagsRequest(
        flagKeys: String,
        countryIds: String,
    ): FlagsList? {
        return try {
            // This is a synchronous call that blocks the current thread, so callers must stay off
            // the main thread, as fetchFeatureFlags does.
            val execute = api
                .fetchFlags(flagKeys, countryIds)
                .execute()
            // A non-2xx response gives null, and so does a successful response without a body.
            if (execute.isSuccessful) {
                execute.body()
            } else null
        } catch (e: IOException) {
            // Only IOException is caught and logged here; any other exception goes on to the
            // caller.
            Timber.e(e, "Feature flags api failed")
            null
        }
    }

    /**
     * Moves to the IO dispatcher because the request blocks its thread until the response arrives.
     */
    suspend fun fetchFeatureFlags() = withContext(Dispatchers.IO) {
        Timber.d("fetchFeatureFlags")

        // With flags A, B and C this gives "A+B+C" for flagKeys and "1+1+1" for countryIds.
        val flagKeys = joinFlagKeys(defaultFlags.keys.map { it.flagName })
        val countryIds = joinFlagKeys(defaultFlags.values.toList())

        // Returns early without touching the repository when the request yields nothing.
        val flagsList = executeFlagsRequest(
            flagKeys,
            countryIds,
        ) ?: return@withContext
        // Passes on the flags exactly as the server returned them; which flags the list holds
        // depends on the response.
        flagsRepository.setFlags(flagsList.flags)
    }
}
