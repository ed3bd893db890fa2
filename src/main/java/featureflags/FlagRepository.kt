/*
 * Declares the flag store that Flags and ObserveFlagAndUserId read from: non-suspending and
 * suspending single reads, a Flow of (entry, value) pairs, writes, a lookup by remote config name
 * and a refresh.
 */
package featureflags

import com.galdemex.featureflags.Flag
import kotlinx.coroutines.flow.Flow

interface FlagRepository {
    fun getAllFlags(): List<FeatureFlag>

    fun observeFlag(flagType: FeatureFlag): Flow<Pair<FeatureFlag, Boolean>>

    suspend fun getFlag(flagType: FeatureFlag): Boolean

    fun isFlagEnabled(flagType: FeatureFlag): Boolean

    suspend fun getRemoteConfig(remoteConfigName: String): ControlPanelFlag?

    suspend fun setFlag(flag: FeatureFlag, enabled: Boolean)

    suspend fun setFlags(flags: List<Flag>)

    suspend fun refreshFlags()
}
