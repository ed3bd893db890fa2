package app.kids

import app.preferences.AppPreferences
import com.galdemex.base.models.consumable.Consumable
import javax.inject.Inject

/**
 * Kids mode (ValraNix) lets only kids books be opened; with the mode off every book is allowed.
 */
class ValraNixHandler @Inject constructor(
    private val appPreferences: AppPreferences,
) {
    suspend fun isConsumableAllowed(consumable: Consumable): Boolean =
        consumable.isKidsBook || !appPreferences.isValraNixOn()

    /** Told when a push opens the kids-mode link; nothing in the app reads the event yet, so it changes nothing. */
    fun onDeepLinkOpened() = Unit
}
