/*
 * Reconciles the device's latest reading state with the newest positional bookmark on the server.
 * fetchAndSetLatestRead fetches that bookmark and its consumable, then looks up the stored
 * position for whatever consumable the player currently holds. setLatestReadBook compares the two
 * timestamps. When the server is not older, setLatestConsumedBasedOnApi saves ebook positions to
 * positionStorage and BookRepository and sets or starts the player; otherwise only an empty player
 * format is filled in. A SharedPreferences observer, active between startObserving and
 * stopObserving, disconnects the listener on watched key changes, and
 * updateMissingPercentageOnPosition recomputes a stored ebook percentage through a shared
 * ControlledRunner.
 */
package activebook2

import android.content.SharedPreferences
import app.consumable.ConsumablePositionStorage
import app.consumable.PlaybackPosition
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import com.galdemex.base.util.user.isLoggedIn
import app.prefs.observer.SharedPrefsKeyObserver
import app.position.BookmarkUtils.compareConsumableIds
import app.position.createPositionWithPercent
import app.preferences.AppPreferences
import consumable.ConsumableFormatPositionDeviceEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.books.BookRepository
import activebook.ActiveBookRepository
import activebook.BookPlayingRepository
import activebook.ConsumableInPlayer
import app.bookutils.getFormatCode
import timber.log.Timber
import bookmarks.ui.BookmarkUi
import bookmarks.ui.BookmarksApi
import bookmarks.ui.toPositionalBookmarkUiList
import network.ApiResult
import network.ApiSuccess
import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import app.consumable4.AppModes
import app.consumable4.ConsumableDownloadManager
import app.concurrency.ControlledRunner

class LatestConsumedConsumableSync @Inject constructor(
    private val positionStorage: ConsumablePositionStorage,
    private val manualAndPositionalBookmarksApi: BookmarksApi,
    private val userPref: UserSession,
    private val bookPreference: ActiveBookRepository,
    private val bookPlayingRepository: BookPlayingRepository,
    private val oldDatabase: BookRepository,
    private val consumableRepository: ConsumableDownloadManager,
    private val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val appPreferences: AppPreferences,
) {

    /**
     * Set from outside; while null, key changes disconnect nothing, and
     * setLatestConsumedBasedOnApi treats the null listener as connected.
     */
    var listener: PlaybackServiceListener? = null

    /**
     * Shared by every updateMissingPercentageOnPosition call, so overlapping calls join the
     * running block instead of saving twice.
     */
    private val queue = ControlledRunner<Unit>()

    /**
     * Built with the instance, but no callback fires until startObserving registers it.
     */
    private val preferenceObserver = SharedPrefsKeyObserver(
        sharedPrefKey = listOf(
            "timestampOfLastLogin",
            "JWT_TOKEN",
            "st",
            "PREVIEW"
        ),
        sharedPreferences = sharedPreferences,
        callback = object : SharedPrefsKeyObserver.KeyChangeCallback {
            override fun onKeyChanged(key: String) {
                // The login state is read after the change, so a change that leaves the user
                // logged out disconnects nothing.
                if (sharedPreferences.isLoggedIn()) {
                    listener?.disconnect()
                }
            }
        }
    )

    fun startObserving() {
        preferenceObserver.register()
    }

    fun stopObserving() {
        preferenceObserver.unregister()
    }

    /**
     * Runs only when the device position is newer: if the player has no format (EMPTY) and the
     * remote type is not EMPTY, the remote consumable is put in the player as a non-user action;
     * otherwise nothing changes.
     */
    private suspend fun bookIdIs0SanityCheck(
        consumable: Consumable,
        latestApiType: DraroZo
    ) {
        val bookFormatInPlayer = bookPlayingRepository.getBookFormatInPlayer()
        if (bookFormatInPlayer == DraroZo.EMPTY && latestApiType != DraroZo.EMPTY) {
            bookPlayingRepository.setBookInPlayer(
                consumable = consumable,
                bookType = latestApiType,
                isUserAction = false
            )
        }
    }

    /**
     * get bookmark from our api
     */
    private suspend fun fetchLatestBookmark(): BookmarkUi? {
        // Any exception from the request becomes a connection-error result, so the caller gets
        // null instead of a thrown error.
        val result: ApiResult<PositionalBookmarksResponseDTO> = try {
            ApiResult.fromResponse(
                manualAndPositionalBookmarksApi.getLatestPosition(
                    valraNix = userPref.isValraNixOn
                )
            )
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }

        return when (result) {
            is ApiSuccess<PositionalBookmarksResponseDTO> -> {
                // Only the first converted bookmark is used; an empty list or any non-success
                // result gives null, which ends fetchAndSetLatestRead early.
                result.body.toPositionalBookmarkUiList().firstOrNull()
            }
            else -> {
                null
            }
        }
    }

    private suspend fun getLatestBookmarkTimestampOrTimeForWhenBookWasSetInPlayer(
        bookmarkFromLocalDatabase: ConsumableFormatPositionDeviceEntity?
    ): String? {
        val bookInPlayerUpdatedAt = bookPlayingRepository.getActiveBookKey()
        val insertDate = bookmarkFromLocalDatabase?.positionCreatedAt

        // A positive comparison picks the player value; a tie or a negative result picks the local
        // entity's creation time, which is null when there is no local entity.
        val bookmarkUpdatedTimestamp = if (compareConsumableIds(bookInPlayerUpdatedAt, insertDate) > 0) {
            // check local time for bookmark
            Timber.d("bookInPlayerUpdatedAt was the latest device timestamp")
            bookInPlayerUpdatedAt
        } else {
            insertDate
        }
        return bookmarkUpdatedTimestamp
    }

    /**
     * Returns -1.0 unless the active download settings are for this same consumable and report an
     * ebook position above 0; that -1.0 marks the percentage as missing.
     */
    private suspend fun getPercentage(consumableId: String, latestBookmark: BookmarkUi): Double {
        val bookMode = AppModes.toAppMode(appPreferences.isValraNixOn())
        val activeConsumable = consumableRepository.getDownloadSettings(
            bookMode,
            userPref.sessionKey
        )
        val percentage: Double

        if (activeConsumable?.consumableIds?.id == consumableId && activeConsumable.positionFor(DraroZo.EBOOK) > 0) {
            val devicePosition =
                createPositionWithPercent(
                    latestBookmark.position,
                    activeConsumable.positionFor(DraroZo.EBOOK)
                )
            percentage = devicePosition.percentageInBook
            Timber.d("percentage: %s", percentage)
        } else {
            percentage = -1.0
            Timber.d("set -1.0 as percentage, waiting for active consumable to fetch total char count from api")
        }
        return percentage
    }

    private suspend fun insertEbookConsumablePosition(
        consumable: Consumable,
        latestApiType: DraroZo,
        latestBookmark: BookmarkUi,
    ) {
        // Audio and other non-ebook types return here without saving anything.
        if (!latestApiType.isEbookBook()) {
            return
        }

        val consumableId = consumable.ids.id
        val percentage = getPercentage(consumableId, latestBookmark)

        // A missing updatedTime is stored as an empty string here, while the legacy bookmark below
        // receives the raw, possibly null value.
        positionStorage.saveEbookPosition(
            consumableId = consumableId,
            userId = userPref.sessionKey,
            positionUnit = PlaybackPosition.EbookPosition(latestBookmark.position),
            positionCreatedAt = latestBookmark.updatedTime ?: "",
            percentage = percentage
        )

        // The legacy bookmark is keyed by legacyId and the numeric format code, and it is saved on
        // ioDispatcher.
        withContext(ioDispatcher) {
            val bookmark = Boookmark().apply {
                bookId = consumable.ids.legacyId
                pos = latestBookmark.position
                type = latestApiType.getFormatCode()
                insertDate = latestBookmark.updatedTime
            }
            oldDatabase.saveBookmark(bookmark)
        }
    }

    /**
     * @return true if the device had a newer position than the remote bookmark
     */
    private suspend fun onRemoteConsumableWithBookmarkLoaded(
        consumable: Consumable,
        latestRemoteBookmark: BookmarkUi
    ): Boolean {
        // The local position belongs to the consumable now in the player, not necessarily the
        // remote one, so a different book's timestamp can still win the comparison.
        val consumableInPlayer = bookPreference.getActiveConsumable()

        Timber.d("consumableInPlayer: %s", consumableInPlayer)

        val consumableId = consumableInPlayer.consumableId

        // For an invalid player entry or a null or empty id, no stored position is read, leaving
        // only the player timestamp to compare.
        val latestPosition = if (consumableInPlayer.isInvalid() || consumableId.isNullOrEmpty()) {
            null
        } else {
            val sessionKey = userPref.sessionKey
            positionStorage.getLatestPosition(consumableId, sessionKey)
        }

        return setLatestReadBook(
            consumable,
            latestRemoteBookmark,
            latestPosition,
            consumableInPlayer
        )
    }

    private suspend fun setLatestConsumedBasedOnApi(
        consumable: Consumable,
        latestBookmark: BookmarkUi,
        latestApiType: DraroZo,
        consumableInPlayer: ConsumableInPlayer
    ) {
        Timber.d("api has latest position")
        // The player differs from the bookmark (invalid, another consumable or another format), so
        // the remote position is saved when it is an ebook and the player is switched to the
        // remote consumable.
        if (consumableInPlayer.isInvalid() ||
            consumableInPlayer.consumableId != latestBookmark.consumableId ||
            consumableInPlayer.bookType != latestApiType
        ) {
            if (latestBookmark.isEbookBook()) {
                Timber.d("insert new position")
                insertEbookConsumablePosition(
                    consumable = consumable,
                    latestApiType = latestApiType,
                    latestBookmark = latestBookmark
                )
            }

            Timber.d("update book in player")
            bookPlayingRepository.setBookInPlayer(
                consumable = consumable,
                bookType = latestApiType,
                isUserAction = false
            )
        } else {
            Timber.d("book is already in player")

            // The same book is already loaded, so the position is only overwritten while the
            // listener is connected or absent, and the player is left as it is.
            if (latestBookmark.isEbookBook()) {
                // no listener attached counts the same as a connected one
                if (listener?.isConnected() != false) {
                    Timber.d("insert new position in player")
                    insertEbookConsumablePosition(
                        consumable = consumable,
                        latestApiType = latestApiType,
                        latestBookmark = latestBookmark
                    )
                }
            }

            // check if active consumable is set
            val bookMode = AppModes.toAppMode(appPreferences.isValraNixOn())
            val activeConsumable = consumableRepository.getDownloadSettings(
                bookMode,
                userPref.sessionKey
            )

            // With no active download settings for the current mode, playback is started paused
            // (playWhenReady false) so the player has an active consumable in the remote format.
            if (activeConsumable == null) {
                Timber.d("set active consumable")

                consumableRepository.startPlayback(
                    consumable = consumable,
                    format = latestApiType,
                    appMode = bookMode,
                    playWhenReady = false
                )
            }
        }
    }

    suspend fun fetchAndSetLatestRead() {
        Timber.d("fetchAndSetLatestRead")
        // Returns quietly when there is no remote bookmark or when fetching the consumable gives
        // null; the Boolean from the next call is discarded.
        val latestRemoteBookmark = fetchLatestBookmark() ?: return
        val remoteConsumable =
            consumableRepository.fetchConsumable(latestRemoteBookmark.toConsumableIds())
                ?: return
        onRemoteConsumableWithBookmarkLoaded(remoteConsumable, latestRemoteBookmark)
    }

    /**
     * @return true if the device had a newer position than the remote bookmark
     */
    private suspend fun setLatestReadBook(
        consumable: Consumable,
        latestBookmark: BookmarkUi,
        bookmarkFromLocalDatabase: ConsumableFormatPositionDeviceEntity?,
        consumableInPlayer: ConsumableInPlayer
    ): Boolean {
        val latestApiType = latestBookmark.formatType
        val bookmarkUpdatedTimestamp =
            getLatestBookmarkTimestampOrTimeForWhenBookWasSetInPlayer(bookmarkFromLocalDatabase)

        // sync <= 0 means the device timestamp is not newer, so ties go to the server. For
        // example, equal timestamps give 0, which takes the API path, and the method returns
        // false.
        val sync = compareConsumableIds(bookmarkUpdatedTimestamp, latestBookmark.updatedTime)

        if (sync <= 0) {
            setLatestConsumedBasedOnApi(
                consumable,
                latestBookmark,
                latestApiType,
                consumableInPlayer
            )
        } else {
            Timber.d("you have the latest position for the active consumable")
            bookIdIs0SanityCheck(consumable, latestApiType)
        }
        // True only when the device timestamp compared greater than the remote one.
        return sync > 0
    }

    suspend fun updateMissingPercentageOnPosition(consumableId: String) {
        // Each update runs through the shared runner, joining one already running. Returning
        // from the block early ends the update without saving.
        queue.joinPreviousOrRun {
            Timber.d("updateMissingPercentageOnPosition")
            // With no stored ebook position for this consumable and user, the block ends without
            // saving.
            val devicePosition =
                positionStorage.getEbookPosition(consumableId, userPref.sessionKey)
                    ?: return@joinPreviousOrRun

            val bookMode = AppModes.toAppMode(appPreferences.isValraNixOn())
            val activeConsumable = consumableRepository.getDownloadSettings(
                bookMode,
                userPref.sessionKey
            ) ?: return@joinPreviousOrRun

            // Recomputes only when the active settings refer to this consumable and hold an ebook
            // position above 0; otherwise the stored position keeps its current percentage.
            if (activeConsumable.consumableIds.id == consumableId &&
                activeConsumable.positionFor(DraroZo.EBOOK) > 0L
            ) {
                val newPositionWithPercentage =
                    createPositionWithPercent(
                        devicePosition.position,
                        activeConsumable.positionFor(DraroZo.EBOOK)
                    )
                Timber.d(
                    "found position without percentage - update it with: %s",
                    newPositionWithPercentage.percentageInBook
                )
                // The copy keeps every other stored field, including position and creation time,
                // and replaces only the percentage.
                positionStorage.saveDevicePosition(
                    devicePosition.copy(
                        percentage = newPositionWithPercentage.percentageInBook
                    )
                )
            }
        }
    }
}
