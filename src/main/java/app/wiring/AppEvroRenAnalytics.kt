/*
 * Turns player, reader, sleep-timer, Android Auto, Chromecast and bookshelf callbacks from
 * PlayerAnalytics and AudioAnalytics into analytics events. Most methods either forward to a
 * matching AnalyticsService method or build a property map and call sendEvent with the default
 * providers. Calls that receive only a consumable id first resolve it through fetchConsumable,
 * which keeps the last resolved Consumable in currentConsumable so that repeated events for the
 * same id reuse it. When that lookup yields null, the event is dropped. Consumable properties come
 * from toConsumableMap as a fresh mutable map, so event-specific keys can be added before sending,
 * while playback errors go to Crashlytics instead, guarded by
 * BooleanConstants.LOG_NON_FATAL_PLAYBACK_EXCEPTIONS.
 */
package app.wiring

import analytics3.BookshelfAnalytics
import analytics3.PlayerAnalytics
import app.analytics2.toBookMap
import app.analytics2.toConsumableMap
import app.consumable4.ConsumableDownloadManager
import app.galdemex.audioplayer.playback.PlaybackMetadata
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import grit.galdemex.mod.BooleanConstants
import playback.AudioAnalytics

/**
 * Apart from the one cache slot below, each method works on its own arguments; userPref and flags
 * are only read, for property values and Crashlytics breadcrumbs.
 */
class AppEvroRenAnalytics(
    private val analyticsService: AnalyticsService,
    private val flags: Flags ,
    private val userPref: UserSession,
    private val consumableRepository: ConsumableDownloadManager
): PlayerAnalytics, AudioAnalytics {

    /**
     * Single-entry cache written only by fetchConsumable after a non-null repository result;
     * nothing clears it, so it holds the last consumable until a different id is fetched
     * successfully.
     */
    private var currentConsumable: Consumable? = null

    // Reuses the last fetched consumable when the id matches, otherwise fetches and caches it.
    private suspend fun fetchConsumable(consumableId: String): Consumable? {
        // While the cache is null the left side is null and never equals the non-null id, so the
        // first call always goes to the repository.
        return when (currentConsumable?.ids?.id == consumableId) {
            true -> {
                currentConsumable
            }
            false -> {
                // A null result skips also, leaving the previous cache entry in place, and is
                // returned as null so the calling method sends nothing.
                consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))
                    ?.also {
                        currentConsumable = it
                    }
            }
        }
    }

    /**
     * Shared by the three sleep-timer start methods, which differ only in mode: user_defined,
     * pre_defined or chapter_ends is sent as from_where, with the duration as seconds_selected.
     */
    private fun trackSleepTimerStart(durationSeconds: Long, mode: String) {
        analyticsService.sendEvent(
            "sleeptimer_start",
            mapOf("from_where" to mode, "seconds_selected" to durationSeconds),
            AnalyticsService.defaultProviders()
        )
    }

    override fun trackStoreCustomBookmark(commonBookProperties: Map<String, Any>) {
        analyticsService.trackStoreCustomBookmark(commonBookProperties)
    }

    override fun trackChapterSwitchedByIndex(
        consumableId: String,
        currentChapter: Int,
        toChapter: Int,
        bookType: Int
    ) {
        analyticsService.trackChapterSwitchedByIndex(consumableId, currentChapter, toChapter, bookType)
    }

    override fun trackFinishedBook(
        playWhenReady: Boolean,
        commonBookProperties: MutableMap<String, Any>
    ) {
        analyticsService.trackFinishedBook(
            playWhenReady,
            commonBookProperties
        )
    }

    override suspend fun trackLoadCustomBookmark(consumableId: String) {
        // Properties come from the cached or fetched consumable, so this suspends on a repository
        // call only when the id differs from the cached one.
        fetchConsumable(consumableId)?.run {
            analyticsService.trackLoadCustomBookmark(consumableToMap(this))
        }
    }

    override fun trackNextAction(
        nextAction: String,
        commonBookProperties: MutableMap<String, Any>?
    ) {
        // A null map is replaced with an empty one, so the event is still sent, just without book
        // properties.
        analyticsService.trackNextAction(nextAction, commonBookProperties ?: mutableMapOf())
    }

    override fun trackLiveListenersConnected(duration: Long) {
        analyticsService.trackLiveListenersConnected(duration)
    }

    override fun trackAndroidAutoPlaylist(
        playlistId: String,
        isAAOpened: Boolean
    ) {
        analyticsService.sendEvent(
            "android_auto_playlist",
            hashMapOf<String, Any>(
                "playlist_id" to playlistId,
                "car_ui_mode" to isAAOpened
            ),
            AnalyticsService.defaultProviders()
        )
    }

    /**
     * toMutableMap yields a new map, so callers can add keys such as car_ui_mode or audio_position
     * without altering what toConsumableMap returned.
     */
    override fun consumableToMap(consumable: Consumable): MutableMap<String, Any> {
        return toConsumableMap(consumable).toMutableMap()
    }

    override fun trackBookshelfForBook(
        book: SLBook,
        bookshelfAnalytics: BookshelfAnalytics
    ) {
        // Without explore analytics no bookshelf event is sent at all; this book variant leaves
        // out stack depth and source profile.
        bookshelfAnalytics.exploreAnalytics?.let { explore ->
            analyticsService.trackBookshelf(
                commonBookProperties = toBookMap(book),
                exploreAnalytics = explore,
                bookshelfOrigin = bookshelfAnalytics.bookshelfOrigin.origin,
                valraNix = userPref.isValraNixOn,
            )
        }
    }

    override fun trackOpenChapterList() {
        analyticsService.trackOpenChapterList()
    }

    override fun trackBookshelfForConsumable(
        consumable: Consumable,
        bookshelfAnalytics: BookshelfAnalytics
    ) {
        // Same rule as trackBookshelfForBook: nothing is sent without explore analytics. This call also
        // passes the stack depth and source profile.
        bookshelfAnalytics.exploreAnalytics?.let { explore ->
            analyticsService.trackBookshelf(
                commonBookProperties = toConsumableMap(consumable),
                exploreAnalytics = explore,
                bookshelfOrigin = bookshelfAnalytics.bookshelfOrigin.origin,
                valraNix = userPref.isValraNixOn,
                stackDepth = bookshelfAnalytics.stackDepth,
                sourceProfileId = bookshelfAnalytics.sourceProfileId,
            )
        }
    }

    override fun onError(error: Exception, playbackMetadata: PlaybackMetadata) {
        // When this constant is false, errors are neither logged nor recorded by this method.
        if (BooleanConstants.LOG_NON_FATAL_PLAYBACK_EXCEPTIONS) {
            // The breadcrumb lines are written before recordException so that Crashlytics attaches
            // them as context to this exception's report.
            FirebaseCrashlytics.getInstance()
                .log("loginStatus:" + userPref.loginStatus)
            FirebaseCrashlytics.getInstance()
                .log("accountLoginType:" + userPref.getAuthenticationProvider().text)
            FirebaseCrashlytics.getInstance()
                .log("countryIso:" + userPref.countryIso)
            FirebaseCrashlytics.getInstance()
                .log("isLoggedIn:" + userPref.isLoggedIn)
            FirebaseCrashlytics.getInstance()
                .log("isNewAudioDownloadManagerOn:" + flags.isAlwaysEnabled())
            FirebaseCrashlytics.getInstance()
                .log("isEnthusiastOn:" + flags.isEnthusiastProgram())
            FirebaseCrashlytics.getInstance().log(playbackMetadata.toString())
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    override fun trackChapterSwitched(
        consumableId: String,
        currentChapter: Int,
        currentChapterPosition: Long,
        toChapter: Int,
        toChapterPosition: Long,
        bookType: Int
    ) {
        analyticsService.trackChapterSwitched(
            consumableId = consumableId,
            currentChapter = currentChapter,
            currentChapterPosition = currentChapterPosition,
            toChapter = toChapter,
            toChapterPosition = toChapterPosition,
            boookType = bookType
        )
    }

    override suspend fun trackPlayFromBeginning(consumableId: String) {
        fetchConsumable(consumableId)?.run {
            val properties = consumableToMap(this)
            // Properties are only the consumable map; no position or mode key is added.
            analyticsService.sendEvent("play_from_beginning", properties, AnalyticsService.defaultProviders())
        }
    }

    override fun trackNextScreenDismissed() {
        analyticsService.trackEventForProviders("next_screen_dismissed", AnalyticsService.defaultProviders())
    }

    override suspend fun trackAndroidAutoPlaylistItemResumed(consumableId: String, isCarModeOn: Boolean) {
        // Only car mode is reported, so the car_ui_mode key added below is always true.
        if (!isCarModeOn) return

        fetchConsumable(consumableId)?.run {
            consumableToMap(this)
                .apply { this["car_ui_mode"] = true }
                .run {
                    analyticsService.sendEvent(
                        "android_auto_playlist_item_resumed",
                        this,
                        AnalyticsService.defaultProviders()
                    )
                }
        }
    }

    override suspend fun trackUserDefinedSleepTimerStart(durationInSeconds: Long) {
        trackSleepTimerStart(durationInSeconds, "user_defined")
    }

    /**
     * Takes the Consumable directly, so it neither reads nor updates the cache.
     */
    override fun trackPlayPause(playing: Boolean, consumable: Consumable) {
        analyticsService.trackPlayPause(playing, consumableToMap(consumable))
    }

    override fun trackAndroidAutoConnected() {
        analyticsService.trackEventForProviders("android_auto_connected", AnalyticsService.defaultProviders())
    }

    override suspend fun trackSwitchedToAudioBook(consumableId: String) {
        // No switch event is sent if the consumable cannot be fetched. This direction passes 1,
        // and trackSwitchedToEbook passes 2.
        fetchConsumable(consumableId)?.run {
            analyticsService.trackBookTypeSwitched(
                1,
                consumableToMap(this)
            )
        }
    }

    override fun trackPlayerPausedDueToInactivity() {
        analyticsService.trackPlayerPausedDueToInactivity()
    }

    override suspend fun trackPredefinedSleepTimerStart(durationInSeconds: Long) {
        trackSleepTimerStart(durationInSeconds, "pre_defined")
    }

    override fun trackEpubReaderViewed() {
        analyticsService.trackEpubReaderViewed()
    }

    override fun trackJumpToPage(consumableId: String, currentPage: Int, toPage: Int) {
        analyticsService.trackJumpToPage(consumableId, currentPage, toPage)
    }

    override suspend fun trackChapterEndSleepTimerStart(durationInSeconds: Long) {
        trackSleepTimerStart(durationInSeconds, "chapter_ends")
    }

    override suspend fun trackSleepTimerCancel() {
        // Cancel and completed events both carry an empty property map; only the event name tells
        // them apart.
        analyticsService.sendEvent("sleeptimer_cancel", mutableMapOf(), AnalyticsService.defaultProviders())
    }

    override suspend fun trackChromecastConnectionChanged(isConnected: Boolean, audioPosition: Long, consumableId: String) {
        fetchConsumable(consumableId)?.run {
            // isConnected only picks the event name; both events carry the same properties, the
            // consumable map plus audio_position.
            val event = if (isConnected) {
                "chromecast_connected"
            } else {
                "chromecast_disconnected"
            }

            consumableToMap(this)
                .apply { this["audio_position"] = audioPosition }
                .run { analyticsService.sendEvent(event, this, AnalyticsService.defaultProviders()) }
        }
    }

    override suspend fun trackSleepTimerCompleted() {
        analyticsService.sendEvent("sleeptimer_completed", mutableMapOf(), AnalyticsService.defaultProviders())
    }

    override suspend fun trackPlaybackSpeedChanged(consumableId: String, playbackSpeed: Float, playbackSpeedType: String) {
        // Sent without any lookup, so this event goes out even when the consumable is not cached
        // or cannot be fetched.
        analyticsService.sendEvent(
            eventName = "playback_speed_changed",
            properties = mapOf(
                "playback_speed" to playbackSpeed,
                "type" to playbackSpeedType
            ),
            providers = AnalyticsService.defaultProviders()
        )
    }

    override fun trackStartConsuming(
        playWhenReady: Boolean,
        commonBookProperties: Map<String, Any>
    ) {
        // The incoming Map is copied into a new mutable map before being handed to the service.
        analyticsService.trackStartConsuming(
            playWhenReady,
            commonBookProperties.toMutableMap()
        )
    }

    override fun trackAudioPlayerViewed() {
        // Always passes true; this method has no argument of its own to forward.
        analyticsService.trackAudioPlayerViewed(true)
    }

    override fun trackConcurrentPauseMessage(categoryTitle: String, ralbeNiaMode: String) {
        analyticsService.trackConcurrentPauseMessage(categoryTitle, ralbeNiaMode)
    }

    override fun trackLiveListenersConnect() {
        analyticsService.trackLiveListenersConnect()
    }

    override suspend fun trackAndroidAutoPlaylistItem(mediaId: String, currentBookTypeInPlayer: Int, isCarModeOn: Boolean) {
        fetchConsumable(mediaId)?.run {
            consumableToMap(this)
                .apply { this["car_ui_mode"] = isCarModeOn }
                .let {
                    // The item event is always sent first, with car_ui_mode carrying the given
                    // flag as is.
                    analyticsService.sendEvent("android_auto_playlist_item", it, AnalyticsService.defaultProviders())

                    // A start-consuming event with playWhenReady false reuses the same map when
                    // the resolved consumable's id differs from mediaId or the player's current
                    // book type is 2. A cache hit always has a matching id, so in that case only
                    // book type 2 triggers it.
                    if (mediaId != ids.id || currentBookTypeInPlayer == 2) {
                        trackStartConsuming(false, it)
                    }
                }
        }
    }

    override fun trackAndroidAutoDisconnected(elapsedSinceConnectedMs: Long) {
        // Zero or negative elapsed time is reported as 0; positive values are truncated by integer
        // division, so 2500 ms gives 2 and 999 ms gives 0.
        val durationSec = if (elapsedSinceConnectedMs > 0) {
            elapsedSinceConnectedMs / 1000L
        } else {
            0L
        }

        analyticsService.sendEvent(
            "android_auto_disconnected",
            mapOf("connectedDurationInSec" to durationSec),
            AnalyticsService.defaultProviders()
        )
    }

    override suspend fun trackSwitchedToEbook(consumableId: String) {
        // Mirrors trackSwitchedToAudioBook with 2 as the first argument. No event is sent if the
        // fetch returns null.
        fetchConsumable(consumableId)?.run {
            analyticsService.trackBookTypeSwitched(
                2,
                consumableToMap(this)
            )
        }
    }
}
