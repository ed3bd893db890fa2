/*
 * Resolves each feature flag to a boolean and publishes the full set to observers. A value from
 * ControlPanelFlags wins when its name matches the flag; otherwise the flag's saved preference is
 * used, or its default value if none is saved. Every write, the clear, the refresh and
 * construction all end in updateSavedFlags. That method re-reads every flag and emits the list
 * into flagsFlow. observeFlag merges that list with the live control-panel stream for a single
 * flag.
 */
package featureflags

import android.content.Context
import android.content.SharedPreferences
import com.galdemex.featureflags.Flag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class FlagRepositoryImpl @Inject constructor(
  private val context: Context,
  private val controlPanelFlags: ControlPanelFlags,
  private val appScope: CoroutineScope,
  private val ioDispatcher: CoroutineDispatcher,
) : FlagRepository {
  /**
   * replay = 1 lets a new collector get the latest full list at once; before the first emit,
   * observeFlag produces nothing.
   */
  private val flagsFlow = MutableSharedFlow<List<Pair<FeatureFlag, Boolean>>>(replay = 1)

  init {
    Timber.d("FlagsRepository created")
    // Seeds flagsFlow in the background, so callers of observeFlag can start collecting before
    // this finishes.
    appScope.launch {
      updateSavedFlags()
    }
  }

  private fun getPrefsEditor(): SharedPreferences.Editor {
    val prefs = context.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE)
    return prefs.edit()
  }

  /**
   * Runs on ioDispatcher because getFlag reads preferences. It emits the list and also returns it.
   */
  private suspend fun updateSavedFlags(): List<Pair<FeatureFlag, Boolean>> = withContext(ioDispatcher) {
    val allFlags = FeatureFlag.values().map { flagType -> Pair(flagType, getFlag(flagType)) }
    if (flagsFlow != null) {
      Timber.d("emit: %s", allFlags)
      flagsFlow.emit(allFlags)
    }
    allFlags
  }

  suspend fun clear() {
    controlPanelFlags.clearEverything()
    getPrefsEditor().clear().commit()
    updateSavedFlags()
  }

  override suspend fun setFlag(flag: FeatureFlag, enabled: Boolean) {
    getPrefsEditor()
      .putBoolean(flag.flagName, enabled)
      .apply()
    // Re-reading after apply() still sees the new value, because SharedPreferences updates its
    // in-memory copy before the disk write.
    updateSavedFlags()
  }

  override suspend fun setFlags(flags: List<Flag>) {
    flags.forEach { flag ->
      val flagType = flag.flagType()
      // Flags whose saveToPref is false are skipped here, so only the refresh below can change
      // what is observed for them.
      if (flagType.saveToPref) {
        getPrefsEditor()
          .putBoolean(flagType.flagName, flag.isEnabled())
          .apply()
      }
    }
    updateSavedFlags()
  }

  override suspend fun refreshFlags() {
    updateSavedFlags()
  }

  override fun getAllFlags(): List<FeatureFlag> {
    return FeatureFlag.values().toList()
  }

  override fun observeFlag(flagType: FeatureFlag): Flow<Pair<FeatureFlag, Boolean>> {
    return flagsFlow.asSharedFlow().combine(
      controlPanelFlags.flow(flagType.flagName)
        .adminFlagFlow(flagType)
    ) { flags1, flagPair ->
      val flagTypeWrapper = flags1.first { it.first.flagName == flagType.flagName }
      val adminFlag = flagPair.second
      // A non-null control-panel value overrides the stored one. For example, an admin false with
      // a stored true yields false.
      return@combine Pair(flagType, adminFlag ?: flagTypeWrapper.second)
    }.distinctUntilChanged()
  }

  override suspend fun getFlag(flagType: FeatureFlag): Boolean {
    val controlPanelFlag = controlPanelFlags.getControlPanelFlag(flagType.flagName)
    // The name check also covers a null result, which falls through to preferences.
    return if (controlPanelFlag?.flagName == flagType.flagName) {
      controlPanelFlag.isEnabled
    } else {
      val prefs = context.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE)
      prefs.getBoolean(flagType.flagName, flagType.defaultValue)
    }
  }

  override fun isFlagEnabled(flagType: FeatureFlag): Boolean {
    // Same resolution order as getFlag, but it blocks the calling thread instead of suspending.
    val controlPanelFlag = controlPanelFlags.isFlagEnabledBlocking(flagType.flagName)
    return if (controlPanelFlag?.flagName == flagType.flagName) {
      controlPanelFlag.isEnabled
    } else {
      val prefs = context.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE)
      prefs.getBoolean(flagType.flagName, flagType.defaultValue)
    }
  }

  override suspend fun getRemoteConfig(remoteConfigName: String): ControlPanelFlag? {
    return controlPanelFlags.getControlPanelFlag(remoteConfigName)
  }

  /**
   * Maps each control-panel emission to a pair with the flag. The value is null when there is no
   * control-panel flag, so the stored value applies.
   */
  private fun Flow<ControlPanelFlag?>.adminFlagFlow(flagType: FeatureFlag) =
    object : Flow<Pair<FeatureFlag, Boolean?>> {
      override suspend fun collect(
        collector: FlowCollector<Pair<FeatureFlag, Boolean?>>,
      ) {
        this@adminFlagFlow.collect { controlPanelFlag ->
          collector.emit(Pair(flagType, controlPanelFlag?.isEnabled))
        }
      }
    }
}
