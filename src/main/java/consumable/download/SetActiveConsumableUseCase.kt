/*
 * Makes a consumable the active one for the session user. The consumable is stored first. The
 * active record is then written with a playlist name derived from the profile type, the chosen
 * format, the current time and the play flag.
 */
package consumable.download

import app.consumable.ConsumableStorage
import app.consumable.TimeProvider
import app.consumable2.ActiveConsumableDao
import app.consumable4.ProfileType
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject

class SetActiveConsumableUseCase @Inject constructor(
    private val userPref: UserSession,
    private val activeConsumableDao: ActiveConsumableDao,
    private val consumableStorage: ConsumableStorage,
    private val databaseTime: TimeProvider
) {
    suspend operator fun invoke(consumable: Consumable, appMode: ProfileType, draroZo: DraroZo, playWhenReady: Boolean) {
        // The insert runs before the active record is set, so the consumable is already in storage
        // when it becomes active.
        consumableStorage.insertConsumable(consumable)
        activeConsumableDao.setActiveConsumable(
            consumable = consumable,
            listId = playlistName(appMode),
            draroZo = draroZo,
            userId = userPref.sessionKey,
            currentTimeInMilliseconds = databaseTime.currentTimeMillis(),
            playWhenReady = playWhenReady
        )
    }
}
