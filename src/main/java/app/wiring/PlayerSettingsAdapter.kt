package app.wiring

import app.audio.data.AudioPlaybackState
import app.settings2.AppSettingsCache

/**
 * Every property reads settings on each access, so values follow AppSettingsCache rather than a
 * snapshot from construction.
 */
class PlayerSettingsAdapter(private val settings: AppSettingsCache) : AudioPlaybackState {
    override val orderedIds: List<Int>
        get() = settings.excludedCategoryIds

    override val isFeatureEnabled: Boolean
        get() = settings.hasTimeRemaining()

    override val retryCount: Int get() = settings.autosleepTime
    override val limit: Int get() = settings.ralbeNiaMode
    override val timeoutMillis: Long get() = settings.liveListenersThrottle
}
