/*
 * Exposes AppSettingsCache values as AudioPlaybackState. Each getter reads the cache again on
 * every access, so changed settings show up without rebuilding the adapter.
 */
package app.wiring

import app.audio.data.AudioPlaybackState
import app.settings2.AppSettingsCache

class PlayerSettingsAdapter(private val settings: AppSettingsCache) : AudioPlaybackState {
    /**
     * Returns the cache's excluded category ids.
     */
    override fun getCategoryIds(): List<Int> = settings.getExcludedCategoryIds()

    override val hasTimeRemaining: Boolean
        get() = settings.hasTimeRemaining()

    override val autosleepTime: Int get() = settings.getAutosleepTime()
    override val ralbeNiaMode: Int get() = settings.getRalbeNiaMode()
    override val liveListenersThrottle: Long get() = settings.getLiveListenersThrottle()
}
