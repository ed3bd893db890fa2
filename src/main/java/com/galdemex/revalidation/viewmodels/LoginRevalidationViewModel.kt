/*
 * Revalidates the stored auth token in the background and turns the outcome into one-off UI events
 * sent through a buffered channel, which the screen reads as eventFlow. On success the login
 * response is applied to the session, then analytics, app settings, store config, the Facebook
 * link, the user agreement and the subscription state are checked in a fixed order. On failure, a
 * connection error starts the offline-download expiry check, while an unauthorized response or an
 * invalid login status asks the UI to log out. onDialogResponse records that the expiry warning
 * has been answered, so the warning is not shown again.
 */
package com.galdemex.revalidation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.facebook.login.LoginManager
import com.galdemex.base.account.models.RevalidationEvent
import com.galdemex.base.account.models.RevalidationException
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.models.User
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import com.galdemex.base.consumable.DownloadActionUseCase
import com.galdemex.settings.app.AppSettingsRepository

import dialog.DialogButtonFactory

import app.useragreement.LoginRevalidationRepository

import download.DownloadStates
import download.settings.OfflineBooksSettings

import account.signup.AccountRepository

import authentication.AuthenticationAnalytics

import network.ApiSuccess

import app.subscriptions2.SubscriptionRepository

import store.viewmodel.StoreRepository
import store.viewmodel.StoreSettings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Days

import timber.log.Timber

/**
 * Response key attached to the offline removal warning; onDialogResponse acts only on this key.
 */
private const val CONFIRM_OFFLINE_BOOKS_REMOVAL = "CONFIRM_OFFLINE_BOOKS_REMOVAL"
/**
 * How many days before the removal date the warning may appear.
 */
private const val DAYS_UNTIL_REMOVAL_DIALOG = 5
/**
 * loginStatus value that, with a selected store, makes forceVelneRelIfNeeded send ForceVelneRel.
 */
private const val STATUS_NON_SUBSCRIBER = 0
/**
 * Only a FailureException with this HTTP code makes the UI log the user out.
 */
private const val HTTP_UNAUTHORIZED_CODE = 401

class LoginRevalidationViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val userPref: UserSession,
    private val loginRevalidationRepository: LoginRevalidationRepository,
    private val remoteConfigRepository: StoreSettings,
    private val storesRepository: StoreRepository,
    private val accountRepository: AccountRepository,
    private val downloadStates: DownloadStates,
    private val offlinePref: OfflineBooksSettings,
    private val galdemexDialogButtonsFactory: DialogButtonFactory,
    private val accountAnalytics: AuthenticationAnalytics,
    private val downloadActionUseCase: DownloadActionUseCase,
    private val appSettingsRepository: AppSettingsRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full, and receiveAsFlow gives
     * each event to a single collector.
     */
    private val eventChannel: Channel<RevalidationEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<RevalidationEvent> = eventChannel.receiveAsFlow()

    /**
     * Other dialog keys are ignored. The flag stays 1 until checkOfflineBooksRemoval deletes the
     * downloads and resets it, so the warning appears once per expiry cycle.
     */
    @Suppress("ReturnCount")
    fun onDialogResponse(responseKey: String) {
        if (responseKey != CONFIRM_OFFLINE_BOOKS_REMOVAL) {
            return
        }

        userPref.hasOfflineBooksRemovalDialogShown = 1
    }

    /**
     * Runs on ioDispatcher inside viewModelScope, so the work is cancelled when the ViewModel is
     * cleared. A missing token is sent as an empty string.
     */
    fun revalidateToken() {
        viewModelScope.launch(ioDispatcher) {
            accountRepository
                .revalidate(userPref.authToken.orEmpty())
                .catch {
                    onFailedRevalidation(it)
                }
                .collectLatest {
                    // The session may have ended while the request was in flight; in that case the
                    // response is dropped and nothing is applied.
                    if (!userPref.isLoggedIn) {
                        return@collectLatest
                    }

                    accountRepository.handleLoginResponse(
                        loginResponse = it,
                        provider = userPref.getAuthenticationProvider()
                    )

                    // Runs only after handleLoginResponse has stored the response for the current
                    // provider.
                    onSuccessfulRevalidation(accountInfo = it.accountInfo)
                }
        }
    }

    /**
     * Logs out of the Facebook SDK only when the session provider is FACEBOOK and the account has
     * no connected social id.
     */
    @Suppress("ReturnCount")
    private fun disconnectFacebookWithoutSocialId(info: AccountInfo) {
        if (userPref.getAuthenticationProvider() != AuthenticationProvider.FACEBOOK ||
            info.connectedSocialId != null
        ) {
            return
        }

        Timber.i("Does not have connected Social Id, disconnecting from Facebook")
        LoginManager.getInstance().logOut()
    }

    /**
     * Example: with a 30-day allowance and a last login 27 days ago, removal is 3 days away. That
     * is within the 5-day window, so the warning shows "3" if it has not been shown yet. At 30 or
     * more days, downloads are removed instead.
     */
    private suspend fun checkOfflineBooksRemoval() {
        val previousLoginDate = DateTime(userPref.lastLoginTimestamp)
        val todayDate = DateTime()
        val removalDate = previousLoginDate.plusDays(offlinePref.daysWithoutLoginUntilOfflineBooksAreDeleted)

        // The offline period has run out: downloads are removed right away.
        if (removalDate.millis <= todayDate.millis) {
            // Resetting the flag lets the warning appear again before the next expiry.
            userPref.hasOfflineBooksRemovalDialogShown = 0
            return downloadActionUseCase.removeAllDownloads(true)
        }

        // Removal is close: warn the user once.
        if (removalDate.millis <= todayDate.plusDays(DAYS_UNTIL_REMOVAL_DIALOG).millis &&
            userPref.hasOfflineBooksRemovalDialogShown == 0
        ) {
            val formattedDate = formatDaysUntilRemoval(todayDate, removalDate)
            eventChannel.send(
                RevalidationEvent.ShowOfflineBooksRemovalDialog(
                    createOfflineBooksRemovalDialog(formattedDate)
                )
            )
        }
    }

    /**
     * shouldRefreshSubscription decides from the login status and payment issues; only a true
     * result emits the downgrade event.
     */
    private suspend fun checkSubscriptionDowngrade(accountInfo: AccountInfo) {
        val isDowngraded = subscriptionRepository
            .shouldRefreshSubscription(accountInfo.loginStatus, accountInfo.paymentIssues)

        if (isDowngraded) {
            eventChannel.send(RevalidationEvent.HandleSubscriptionDowngrade)
        }
    }

    /**
     * Sends the agreement screen only for a successful response with at least one entry, using the
     * first entry's locale. Non-success, null or empty results send nothing.
     */
    private suspend fun checkIfUserAgreementShouldShown(accountInfo: AccountInfo) {
        val response = loginRevalidationRepository.getUserAgreementForRevalidation(
            userId = accountInfo.userId.toString()
        )

        if (response !is ApiSuccess) return

        val result = response.body.result

        if (result.isNullOrEmpty()) return
        val locale = result.first().locale
        val user = User(userId = accountInfo.userId, storeLocale = locale)
        eventChannel.send(RevalidationEvent.ShowUserAgreementScreen(user = user))
    }

    private suspend fun forceVelneRelIfNeeded(accountInfo: AccountInfo) {
        if (storesRepository.isStoreSelected() &&
            accountInfo.loginStatus == STATUS_NON_SUBSCRIBER
        ) {
            eventChannel.send(RevalidationEvent.ForceVelneRel)
        }
    }

    private fun createOfflineBooksRemovalDialog(daysUntilRemoval: String): DialogMetadata {
        return DialogMetadata(
            dialogResponseKey = CONFIRM_OFFLINE_BOOKS_REMOVAL,
            msg = StringSource(
                R.string.alert_message_revalidate,
                arrayOf(daysUntilRemoval)
            ),
            title = StringSource(R.string.alert_title_revalidate),
            buttons = galdemexDialogButtonsFactory.createPositiveButtons(StringSource(R.string.ok))
        )
    }

    /**
     * Any other throwable type is only logged. A connection error with no downloaded books is also
     * only logged.
     */
    private suspend fun onFailedRevalidation(exception: Throwable) {
        when (exception) {
            is ApiCallException.ConnectionException -> {
                if (downloadStates.hasDownloadedBooks()) {
                    checkOfflineBooksRemoval()
                }
            }
            is ApiCallException.FailureException -> {
                if (exception.httpResponseCode == HTTP_UNAUTHORIZED_CODE) {
                    eventChannel.send(RevalidationEvent.LogoutUser)
                }
            }
            is RevalidationException -> {
                if (exception.invalidLoginStatus) {
                    eventChannel.send(RevalidationEvent.LogoutUser)
                }
            }
        }

        Timber.i("Failed token revalidation")
        Timber.e(exception)
    }

    /**
     * Each step suspends in turn, so the agreement and subscription events are sent after the
     * settings and remote config refreshes return.
     */
    private suspend fun onSuccessfulRevalidation(accountInfo: AccountInfo) {
        accountAnalytics.trackLoginSuccess(
            loginStatus = accountInfo.loginStatus,
            userId = accountInfo.userId,
        )

        appSettingsRepository.fetchAndSaveAppSettings()
        remoteConfigRepository.refresh()

        disconnectFacebookWithoutSocialId(accountInfo)
        checkIfUserAgreementShouldShown(accountInfo)
        revalidateSubscription(accountInfo)
    }
    private suspend fun revalidateSubscription(accountInfo: AccountInfo) {
        // Called before the ForceVelneRel and downgrade checks that read the same accountInfo.
        subscriptionRepository.getLatestSubscriptionStatus()
        forceVelneRelIfNeeded(accountInfo)
        checkSubscriptionDowngrade(accountInfo)
    }

    /**
     * Counts whole calendar days by cutting both dates to midnight. Example: today 10:00 and
     * removal in 3 days at 08:00 gives 3. A removal later today gives 0.
     */
    fun formatDaysUntilRemoval(startDate: DateTime, stopDate: DateTime): String {
        val difference =
            Days.daysBetween(startDate.withTimeAtStartOfDay(), stopDate.withTimeAtStartOfDay()).days

        // A zero-day difference is shown as "1", so the message never shows a zero count.
        return if (difference == 0) "1" else difference.toString()
    }
}
