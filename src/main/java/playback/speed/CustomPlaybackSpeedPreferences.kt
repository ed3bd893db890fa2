/*
 * Persists playback speed settings in shared preferences: a global custom speed value, the
 * selected speed type, and per-consumable speed data stored as JSON. The two properties hand every
 * read and write to their delegate stores. The suspend functions do JSON encoding, decoding and
 * preference access on the injected dispatcher.
 */
package playback.speed

import android.content.Context
import androidx.core.content.edit
import app.preferences2.FloatPreference
import app.preferences2.getDefaultPreferences
import com.google.gson.Gson
import com.galdemex.base.util.preferences.player.playbackspeed.ConsumablePlaybackSpeedData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * To read/write our custom speed type and playback speed we need to persist them.
 * Therefore the answer is SharedPreferences
 *
 */
class CustomPlaybackSpeedPreferences @Inject constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Gson
) {
    private val customPlaybackSpeedStore = FloatPreference(context, KEY_CUSTOM_PLAYBACK_SPEED, -1f)

    var customPlaybackSpeed: Float by customPlaybackSpeedStore

    private val playbackSpeedTypeStore = PlaybackSpeedTypeDelegate(context)

    var playbackSpeedType: PlaybackSpeedType by playbackSpeedTypeStore

    /**
     * Each consumable gets its own entry in the default preferences, keyed directly by its
     * consumableId, so writing again for the same id replaces the earlier JSON. Serialization or
     * edit exceptions come back as a failed Result instead of being thrown.
     */
    suspend fun updateConsumablePlaybackSpeed(consumablePlaybackSpeedData: ConsumablePlaybackSpeedData): kotlin.Result<Unit> =
        withContext(ioDispatcher) {
            runCatching {
                val json = gson.toJson(consumablePlaybackSpeedData)
                context.getDefaultPreferences().edit {
                    putString(consumablePlaybackSpeedData.consumableId, json)
                }
            }
        }

    /**
     * Reads the same default preferences that updateConsumablePlaybackSpeed writes. A missing key
     * gives a null string, which Gson turns into null. Malformed JSON is logged and also yields
     * null.
     */
    suspend fun getConsumablePlaybackSpeed(consumableId: String): ConsumablePlaybackSpeedData? =
        withContext(ioDispatcher) {
            runCatching {
                val json = context.getDefaultPreferences().getString(consumableId, null)
                gson.fromJson(json, ConsumablePlaybackSpeedData::class.java)
            }
                .onFailure { Timber.d(it) }
                .getOrNull()
        }
}

/**
 * Internal, so other code in this module can refer to the same key.
 */
internal const val KEY_CUSTOM_PLAYBACK_SPEED = "KEY_CUSTOM_PLAYBACK_SPEED"
