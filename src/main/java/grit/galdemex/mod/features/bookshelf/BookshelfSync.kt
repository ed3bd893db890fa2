/*
 * Runs bookshelf syncs in the given coroutine scope and publishes their state through syncState:
 * loading, then success or error. Construction creates a preference-key observer and immediately
 * starts a first sync, and startObserving and stopObserving register and unregister that observer.
 * A change to any watched key triggers requestSync and a cleanup of outdated cached book details,
 * but only while the user is logged in and the delta-sync flag is off. requestSync ignores calls
 * less than 5 seconds apart, and startSync does not launch while an earlier sync job is still
 * active.
 */
package grit.galdemex.mod.features.bookshelf

import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.observer.SharedPrefsKeyObserver
import book.cache.BookDetailsCacheRepository
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.user.isLoggedIn
import download.DownloadBooksRepository
import featureflags.Flags
import app.consumption.sync.PositionRepository
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Class responsible for syncing the user bookshelf.
 */
class BookshelfSync(
    private val bookshelfRepository: BookshelfRepository,
    sharedPreferences: SharedPreferences,
    private val bookDetailsRepository: BookDetailsCacheRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val positionRepository: PositionRepository,
    private val downloadBooksRepository: DownloadBooksRepository,
    private val flags: Flags,
    private val scope: CoroutineScope,
) {

    /**
     * startSync launches a new job only when this is null or no longer active.
     */
    private var syncJob: Job? = null

    /**
     * Values are posted because the sync runs on ioDispatcher. LiveData delivers them on the main
     * thread and may merge rapid posts, so observers can see only the latest state.
     */
    private val mutableSyncState = MutableLiveData<Resource<Any>>()
    val syncState: LiveData<Resource<Any>> = mutableSyncState

    /**
     * Elapsed realtime in milliseconds at the last accepted requestSync. Starting at 0, the first
     * request passes once the uptime exceeds 5000 ms.
     */
    private var lastSyncElapsedTime = 0L

    private val tokenChangeObserver: SharedPrefsKeyObserver

    init {
        tokenChangeObserver = SharedPrefsKeyObserver(
            listOf("timestampOfLastLogin", "JWT_TOKEN", "st", "PREVIEW"),
            sharedPreferences,
            TokenChangeListener(sharedPreferences)
        )
        // Starts a sync as soon as the object is built, with no login check in this class. A false
        // result from syncIfLoggedIn becomes an error state.
        startSync()
    }

    private fun startSync() {
        if (syncJob == null || !syncJob!!.isActive) {
            syncJob = scope.launch {
                Timber.d("start for real now!")
                mutableSyncState.postValue(Resource.loading())
                syncBookshelfAndSetLatestRead()
            }
        }
    }

    private suspend fun syncBookshelfAndSetLatestRead() = withContext(ioDispatcher) {
        // The downloaded-book id string is passed through unchanged to the repository.
        val downloadedIdsCsv = downloadBooksRepository.getDownloadedBookIds()
        if (bookshelfRepository.syncIfLoggedIn(downloadedIdsCsv)) {
            mutableSyncState.postValue(Resource.success(Any()))
            val currentTime = Calendar.getInstance(Locale.getDefault()).timeInMillis
            // Positions are sent only after a successful sync, stamped with the current wall-clock
            // milliseconds.
            positionRepository.sendPositions(currentTime)
        } else {
            mutableSyncState.postValue(Resource.error())
        }
    }

    /**
     * Delete outdated cached book details.
     */
    suspend fun deleteBookDetailsCache(): Int =
        withContext(ioDispatcher) {
            val currentTime = Calendar.getInstance(Locale.getDefault()).timeInMillis
            // Passes wall-clock time, and returns the Int that clearOutdatedCache gives back.
            bookDetailsRepository.clearOutdatedCache(currentTime)
        }

    fun stopObserving() {
        tokenChangeObserver.unregister()
    }

    fun requestSync() {
        // A logged-out user gets an error state at once, and the throttle time is not updated.
        if (!bookshelfRepository.isUserLoggedIn()) {
            Timber.d("Not doing bookshelf sync because it's not possible")
            mutableSyncState.postValue(Resource.error())
            return
        }
        Timber.d("Starting bookshelf sync")
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: with the last sync at 10000 ms, a request at 14000 ms (difference 4000) is
        // dropped, while one at 15001 ms (difference 5001) proceeds. The time is saved even if
        // startSync then skips because a job is still active.
        if (elapsedRealtime - lastSyncElapsedTime > 5000) {
            lastSyncElapsedTime = elapsedRealtime
            startSync()
        }
    }

    fun startObserving() {
        tokenChangeObserver.register()
    }

    /**
     * SharedPrefs change callback, requests a bookshelf sync and clears outdated book details
     * when the user is logged in and [Flags.isBookshelfDeltaSync] is off.
     */
    private inner class TokenChangeListener(private val preferences: SharedPreferences) :
        SharedPrefsKeyObserver.KeyChangeCallback {
        override fun onKeyChanged(key: String) {
            // requestSync checks login again through the repository before syncing.
            if (preferences.isLoggedIn() && !flags.isBookshelfDeltaSync()) {
                requestSync()
                // The cache cleanup runs in its own coroutine, alongside any sync that requestSync
                // started.
                scope.launch {
                    deleteBookDetailsCache()
                }
            }
        }
    }
}
