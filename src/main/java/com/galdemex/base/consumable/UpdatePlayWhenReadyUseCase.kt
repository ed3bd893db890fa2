/*
 * Turns off play-when-ready for one consumable of the current user, in the playlist that matches
 * the app mode.
 */
package com.galdemex.base.consumable

import app.consumable2.ActiveConsumableDao
import app.consumable4.toAppMode
import app.preferences.AppPreferences
import auth.Session
import consumable.download.playlistName
import javax.inject.Inject

class UpdatePlayWhenReadyUseCase @Inject constructor(
    private val userPref: Session,
    private val appPreferences: AppPreferences,
    private val activeConsumableDao: ActiveConsumableDao,
) {

    /**
     * A null session key becomes an empty user id; the list name comes from the valraNix
     * preference through its app mode.
     */
    suspend operator fun invoke(consumableId: String) {
        activeConsumableDao.updatePlayWhenReady(
            playWhenReady = false,
            consumableId = consumableId,
            userId = userPref.sessionKey.orEmpty(),
            listId = playlistName(appPreferences.isValraNixOn().toAppMode())
        )
    }
}
