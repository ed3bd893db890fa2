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
internal class FlagRepositoryImpl @Inject constructor(
  private val context: Context,
  private val controlPanelFlags: ControlPanelFlags,
  private val appScope: CoroutineScope,
  private val ioDispatcher: CoroutineDispatcher,
) : FlagRepository {
  /**
   * Replay of one lets each new adminFeatureFlags collector get the latest list at once; combine
   * emits nothing until this flow has a value.
   */
  private val flagsFlow = MutableSharedFlow<List<Pair<FlagType, Boolean>>>(replay = 1)

  init {
    Timber.a("FlagsRepository created")
    // Emits the first snapshot so observers get data before any flag is changed.
    appScope.launch {
      updateSavedFlags()
    }
  }

  private fun getPrefsEditor(): SharedPreferences.Editor {
    val prefs = context.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE)
    return prefs.edit()
  }

  private suspend fun updateSavedFlags(): List<Pair<FlagType, Boolean>> = withContext(ioDispatcher) {
    val allFlags = FlagType.values().map { flagType -> Pair(flagType, featureFlag(flagType)) }
    if (flagsFlow != null) {
      Timber.a("emit: %s", allFlags)
      flagsFlow.emit(allFlags)
    }
    allFlags
  }

  override suspend fun clear() {
    controlPanelFlags.clearEverything()
    // commit writes synchronously, so the re-read below sees the cleared preferences.
    getPrefsEditor().clear().commit()
    updateSavedFlags()
  }

  override suspend fun setFlag(flag: FlagType, enabled: Boolean) {
    getPrefsEditor()
      .putBoolean(flag.flagName, enabled)
      .apply()
    // apply has already updated the in-memory preferences, so the re-read sees the new value.
    updateSavedFlags()
  }

  override suspend fun setFlags(flags: List<Flag>) {
    flags.forEach { flag ->
      val flagType = flag.flagType
      // Flags without saveToPref are skipped and keep their current source.
      if (flagType.saveToPref) {
        getPrefsEditor()
          .putBoolean(flagType.flagName, flag.isEnabled)
          .apply()
      }
    }
    updateSavedFlags()
  }

  override fun getAllFlags(): List<FlagType> {
    return FlagType.values().toList()
  }

  override fun adminFeatureFlags(flagType: FlagType): Flow<Pair<FlagType, Boolean>> {
    return flagsFlow.asSharedFlow().combine(
      controlPanelFlags.observeFlag(flagType.flagName)
        .adminFlagFlow(flagType)
    ) { flags1, flagPair ->
      val flagTypeWrapper = flags1.first { it.first.flagName == flagType.flagName }
      val adminFlag = flagPair.second
      // A non-null control-panel value overrides the saved value.
      return@combine Pair(flagType, adminFlag ?: flagTypeWrapper.isEnabled)
    }.distinctUntilChanged()
  }

  override suspend fun featureFlag(flagType: FlagType): Boolean {
    val controlPanelFlag = controlPanelFlags.getFlag(flagType.flagName)
    // A control-panel flag wins only when its name matches the requested one; otherwise the saved
    // preference is used, falling back to the flag's default.
    return if (controlPanelFlag?.flagName == flagType.flagName) {
      controlPanelFlag.isEnabled
    } else {
      val prefs = context.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE)
      prefs.getBoolean(flagType.flagName, flagType.defaultValue)
    }
  }

  /**
   * Blocking variant of featureFlag for callers outside coroutines.
   */
  override fun isFlagEnabled(flagType: FlagType): Boolean {
    val controlPanelFlag = controlPanelFlags.getFlagBlocking(flagType.flagName)
    return if (controlPanelFlag?.flagName == flagType.flagName) {
      controlPanelFlag.isEnabled
    } else {
      val prefs = context.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE)
      prefs.getBoolean(flagType.flagName, flagType.defaultValue)
    }
  }

  override suspend fun getRemoteConfig(remoteConfigName: String): ControlPanelFlag? {
    return controlPanelFlags.getFlag(remoteConfigName)
  }

  private fun Flow<ControlPanelFlag?>.adminFlagFlow(flagType: FlagType) =
    object : Flow<Pair<FlagType, Boolean?>> {
      override suspend fun collect(
        collector: FlowCollector<Pair<FlagType, Boolean?>>,
      ) {
        this@adminFlagFlow.collect { controlPanelFlag ->
          collector.emit(Pair(flagType, controlPanelFlag?.isEnabled))
        }
      }
    }
}
