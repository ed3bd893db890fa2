/*
 * Turns an incoming Intent's data URI into one app action, chosen by its "action" query parameter:
 * logging in with credentials, logging out, switching on a feature flag, or passing a consumable
 * to ConsumeActionUseCase. onIntentReceived first collects the query parameters into a map and
 * then dispatches on that map. Login and logout publish their outcome, wrapped in ConsumableEvent,
 * into a shared state flow that observers read through getState. Flag writes run on the
 * application scope, not in the caller's coroutine.
 */
package app.intents

import android.content.Intent
import android.net.Uri
import app.backdoor.ServerUrlApplier
import account.signup.LoginRepository
import app.logout.LogoutRepository
import com.galdemex.base.util.ConsumableEvent
import featureflags.FlagRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class AppActionIntents
@Inject
constructor(
    private val loginRepository: LoginRepository,
    private val logoutRepository: LogoutRepository,
    private val consumeActionUseCase: ConsumeActionUseCase,
    private val changeBaseUrlUseCase: ServerUrlApplier,
    private val flagRepository: FlagRepository,
    private val applicationScope: CoroutineScope,
) {

    // Starts as null, so observers see no action until a login or logout finishes. Each later
    // outcome replaces the previous event.
    private val state = MutableStateFlow<ConsumableEvent<AppActionState>?>(null)
    // Returns the mutable flow itself rather than a read-only view, so callers can also write to
    // it.
    fun getState(): MutableStateFlow<ConsumableEvent<AppActionState>?> = state

    private fun enableFeatureFlag(flag: String?) {
        if (flag.isNullOrBlank()) return
        // valueOf throws for a name that is not in FeatureFlag. onIntentReceived catches that and
        // only logs it.
        val featureFlag = featureflags.FeatureFlag.valueOf(flag)
        // Launched on applicationScope, so the flag write is not awaited and outlives the caller's
        // coroutine.
        applicationScope.launch { flagRepository.setFlag(featureFlag, true) }
    }

    private fun parseQueryParameters(uri: Uri): HashMap<String, String> {
        val map = HashMap<String, String>()
        uri.queryParameterNames.forEach { name: String? ->
            // decoded query values have '+' turned into spaces; restore them
            val value = uri.getQueryParameter(name as String)?.replace(" ", "+") ?: ""
            map[name] = value
        }
        return map
    }

    private suspend fun login(userId: String?, password: String?) {
        // If either credential is missing or empty, login is skipped silently and the state is not
        // changed.
        if (userId.isNullOrEmpty() || password.isNullOrEmpty()) return

        // these accounts are switched to the test backend before logging in
        if (userId.contains("androidconsumption")) {
            changeBaseUrlUseCase.applyServerUrl("test01.example")
        }

        // LoggedIn is set for every value the login flow emits. collectLatest suspends until that
        // flow completes, so onIntentReceived waits as well.
        loginRepository.loginWithCredentials(userId, password).collectLatest { accountInfo ->
            Timber.d("accountInfo: %s", accountInfo)
            state.value = ConsumableEvent(AppActionState.LoggedIn)
        }
    }

    private suspend fun logout() {
        logoutRepository.logout(
            deleteOfflineBooks = false,
            popBackStack = true
        )
        // Set only after logout returns. If logout throws, the exception reaches
        // onIntentReceived's catch and no state is published.
        state.value = ConsumableEvent(AppActionState.LoggedOut)
    }

    /**
     * Expected deeplink formats:
     * For logins: ?action=login&userId=1337&password=1337
     * For logout: ?action=logout
     */
    suspend fun onIntentReceived(intent: Intent) {
        try {
            val uri = intent.data
            // The query is cleared before logging, so credentials in the URI are not written to
            // the log.
            Timber.d("uri: %s", uri?.buildUpon()?.clearQuery()?.build())
            if (uri != null) {
                val queryParameters = parseQueryParameters(uri)
                // A missing or unknown action matches no branch, and nothing happens.
                when (queryParameters["action"]) {
                    "login" -> login(queryParameters["userId"], queryParameters["password"])
                    "logout" -> logout()
                    "enableFeatureFlag" -> enableFeatureFlag(queryParameters["flag"])
                    "consume" -> consumeActionUseCase.consume(
                        queryParameters["consumableId"],
                        queryParameters["format"],
                        queryParameters["position"]
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in parsing or in an action is logged at debug level and swallowed, so
            // the caller never sees it.
            Timber.d(e)
        }
    }

}
