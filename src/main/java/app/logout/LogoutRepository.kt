/*
 * Signs the user out by stopping playback and analytics, clearing session credentials and
 * notifying observers, then wiping stored data. logout runs its steps in order inside the caller's
 * coroutine, but also launches two jobs on the application scope that run alongside each other and
 * the remaining inline steps. One job refreshes the library, logs out account state, removes
 * downloads and deletes local data. The other refreshes flags and requests a consumption sync with
 * the credentials captured before they were cleared.
 */
package app.logout

import androidx.lifecycle.LiveData
import app.books.BookRepository
import app.consumable.TableMaintenance
import app.consumable4.ConsumableDownloadManager
import app.consumption2.ConsumptionSyncScheduler
import app.preferences.AppPreferences
import app.subscriptions.SubscriptionViewModel2
import account.signup.FacebookRepository
import account.signup.GoogleSignInRepository
import account2.NamePrefs
import activebook.BookPlayingRepository
import bookshelf3.BookShelfActionStore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.consumable.DownloadActionUseCase
import com.galdemex.base.models.LogoutEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.base.util.user.UserSession
import consumable.navigation.EpubRepository
import datasource.BookSource
import featureflags.Flags
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mylibrary.status.LibraryListRepository
import profile.ProfileFileHandler
import timber.log.Timber
import welcome.LoginState

class LogoutRepository @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userPref: UserSession,
    private val previewMode: PreviewModePrefs,
    private val analyticsService: AnalyticsService,
    private val accountPreferences: LoginState,
    private val flags: Flags,
    private val bookPlayingRepository: BookPlayingRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val profileFileHandler: ProfileFileHandler,
    private val database: BookRepository,
    private val bookShelfActionQueueDao: BookShelfActionStore,
    private val bookDetailsCacheRepository: BookSource,
    private val downloadActionUseCase: DownloadActionUseCase,
    private val applicationScope: CoroutineScope,
    private val tableMaintenance: TableMaintenance,
    private val subscriptionsObservers: SubscriptionViewModel2,
    private val logoutAudioAndEpub: EpubRepository,
    private val googleSignInRepository: GoogleSignInRepository,
    private val userProfilePrefs: NamePrefs,
    private val facebookRepository: FacebookRepository,
    private val libraryListRepository: LibraryListRepository,
    private val consumableRepository: ConsumableDownloadManager,
    private val consumptionSyncWorkerInvoker: ConsumptionSyncScheduler,
) {

    /**
     * Posted to only by this class; observers see it through getLogoutEvents as read-only
     * LiveData.
     */
    private val logoutEvents = SingleLiveEvent<LogoutEvent>()

    fun getLogoutEvents(): LiveData<LogoutEvent> = logoutEvents

    /**
     * Runs on ioDispatcher. It stops the audio service before clearing queued shelf actions, books
     * and cached details. An IOException from the Firebase calls is only logged, so the earlier
     * deletions still stand.
     */
    private suspend fun deleteAppData(deleteOfflineBooks: Boolean) {
        withContext(ioDispatcher) {
            bookPlayingRepository.stopAudioService()
            bookShelfActionQueueDao.clear()
            database.clearCache()
            database.deleteAllBooks()
            bookDetailsCacheRepository.clearCache()
            try {
                FirebaseInstallations.getInstance().delete()
                // Delete old fcm token.
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
    }

    /**
     * Turns the setting off in both app preferences and the user session, and blanks the stored
     * passcode.
     */
    suspend fun disableValraNix() {
        appPreferences.setValraNix(false)
        userPref.run {
            isValraNixOn = false
            valraNixPassCode = ""
        }
    }

    suspend fun logout(deleteOfflineBooks: Boolean, popBackStack: Boolean) {
        Timber.i("logout, deleteOfflineBooks: %s, popBackStack: %s", deleteOfflineBooks, popBackStack)
        logoutAudioAndEpub.execute()
        disableValraNix()
        analyticsService.stopProviders()
        // postValue can be called from any thread; the event goes out before credentials are
        // cleared.
        logoutEvents.postValue(LogoutEvent(popBackStack = popBackStack))

        // Unlike postValue above, assigning value directly needs the main thread, so logout must
        // be called from it.
        subscriptionsObservers.subscriptionActiveLiveData.value = false

        // Captured before being nulled so the delayed sync job can still send data for this user.
        val authToken = userPref.authToken
        val userId = userPref.userId

        // set these values to null to log out
        userPref.authToken = null
        userPref.setLoggedInUser(null, null)

        // Called inline, before the launched job, which later stops the audio service again inside
        // deleteAppData.
        bookPlayingRepository.shutdownAudioService()

        // Launched on the application scope so the cleanup outlives the caller. Downloads are
        // synced first only when offline books are being deleted, and local app data is deleted
        // last.
        applicationScope.launch {
            if (deleteOfflineBooks) {
                consumableRepository.syncDownloads()
            }
            libraryListRepository.refreshLibrary()
            withContext(ioDispatcher) {
                accountPreferences.logout()
            }
            downloadActionUseCase.removeAllDownloads(deleteOfflineBooks)

            profileFileHandler.deleteProfileFromFile()
            deleteAppData(deleteOfflineBooks)
        }


        applicationScope.launch {
            flags.refreshFlags()
            // Waits 500 ms after the flag refresh before requesting the sync.
            delay(500L)

            Timber.i("sendPeriodsToApiOnLogout")

            // Skipped when either value was already null, for example when no user was signed in.
            if (authToken != null && userId != null) {
                consumptionSyncWorkerInvoker.requestSyncForUser(authToken, userId)
            }
        }
        // logout from google sign in
        googleSignInRepository.signOutFromGoogle()
        // write the current device id back
        userPref.setDeviceId(userPref.deviceId)
        // Clears preview mode, profile name preferences and the Facebook session last, after the
        // background jobs have been launched.
        previewMode.clearPreview()
        userProfilePrefs.clear()
        facebookRepository.logOut()
    }
}
