/*
 * Exposes the active consumable, either as a stream or as a one-shot read. The stream pairs the
 * auth token flow with the valraNix preference flow, turns the preference into an app mode and
 * re-subscribes to the fetcher whenever either value changes.
 */
package com.galdemex.base.consumable

import app.consumable4.ActiveConsumable
import app.consumable4.AppModes
import app.preferences.AppPreferences
import com.galdemex.base.util.user.UserSession
import consumable.download.FetchActiveConsumableUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import timber.log.Timber

class ObserveActiveConsumableUseCase @Inject constructor(
    private val userPref: UserSession,
    private val appPreferences: AppPreferences,
    private val fetchActiveConsumableUseCase: FetchActiveConsumableUseCase,
) {

    /**
     * Emits a new pair whenever either source changes, but only after both have emitted at least
     * once.
     */
    private val userIdAndValraNixFlow = userPref.authTokenFlow
        .combine(appPreferences.valraNixFlow) { userId, valraNix -> UserIdAndValraNix(userId, valraNix) }

    /**
     * flatMapLatest cancels the previous observation on each new pair, and filterNotNull drops
     * emissions with no active consumable.
     */
    val activeConsumableFlow: Flow<ActiveConsumable> = userIdAndValraNixFlow.flatMapLatest { userIdAndValraNix ->
        Timber.d("userIdAndValraNix: %s", userIdAndValraNix)
        fetchActiveConsumableUseCase.observeActiveConsumable(
            AppModes.toAppMode(userIdAndValraNix.valraNix),
            userIdAndValraNix.userId,
        ).filterNotNull()
    }

    /**
     * Reads the current preference and session key once instead of observing them, and may return
     * null.
     */
    suspend fun fetchActiveConsumable(): ActiveConsumable? {
        return fetchActiveConsumableUseCase.getActiveConsumable(
            AppModes.toAppMode(appPreferences.isValraNixOn()),
            userPref.getSessionKey(),
        )
    }
}
