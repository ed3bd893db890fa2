/*
 * Reports the player feature as on when the settings' dark-mode check or the new-player-screen
 * flag returns true.
 */
package com.galdemex.evroren.storytelui.player

import featureflags.Flags
import javax.inject.Inject
import store.viewmodel.StoreSettings

class PlayerFeatureChecker @Inject constructor(
    private val flags: Flags,
    private val firebaseRemoteConfigRepository: StoreSettings
) {

    fun isPlayerFeatureEnabled(): Boolean {
        return firebaseRemoteConfigRepository.isDarkMode() || flags.isNewPlayerScreen()
    }
}
