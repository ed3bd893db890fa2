/*
 * Pairs the auth token stream with one chosen flag's stream, emitting UserIdAndFeatureFlag values;
 * observe picks the flag, and transformLatest restarts the combine whenever that choice changes.
 */
package featureflags

import auth.Session
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

class ObserveFlagAndUserId @Inject constructor(
    userPref: Session,
    flags: FlagRepository,
) {
    /**
     * Null until observe runs, so filterNotNull holds all output back until then; every collector
     * of this instance shares this field, so a later observe call switches each of them to the new
     * flag.
     */
    private val observedFlag: MutableStateFlow<FeatureFlag?> = MutableStateFlow(null)

    private val flagUserFlow = observedFlag
        .filterNotNull()
        .transformLatest { flag ->
            emitAll(
                combine(
                    userPref.authTokenFlow,
                    flags.observeFlag(flag),
                ) { userId, flag ->
                    UserIdAndFeatureFlag(userId, flag)
                        .also { Timber.d("%s", it) }
                }
                    .distinctUntilChanged()
            )
        }

    fun observe(observeFlag: FeatureFlag): Flow<UserIdAndFeatureFlag> {
        observedFlag.value = observeFlag
        return flagUserFlow
    }
}
