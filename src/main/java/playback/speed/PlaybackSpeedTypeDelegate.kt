/*
 * Property delegate that stores a PlaybackSpeedType in shared preferences as its name text and
 * maps that text back on read.
 */
package playback.speed

import android.content.Context
import androidx.core.content.edit
import app.prefs.getSharedPreferences
import kotlin.reflect.KProperty

class PlaybackSpeedTypeDelegate(private val context: Context) {
    /**
     * Checks every enum value for a matching name text. A missing key or text that matches no
     * value returns NONE instead of failing.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): PlaybackSpeedType {
        val preferences = context.getSharedPreferences()
        val nameText = preferences.getString(KEY_PLAYBACK_SPEED_TYPE, null)
        PlaybackSpeedType.values().forEach { type ->
            if (type.getNameText() == nameText) {
                return type
            }
        }
        return PlaybackSpeedType.NONE
    }

    /**
     * Writes only the name text, which getValue relies on to restore the value.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, playbackSpeedType: PlaybackSpeedType) {
        context.getSharedPreferences().edit {
            putString(KEY_PLAYBACK_SPEED_TYPE, playbackSpeedType.getNameText())
        }
    }
}
private const val KEY_PLAYBACK_SPEED_TYPE = "KEY_PLAYBACK_SPEED_TYPE"
