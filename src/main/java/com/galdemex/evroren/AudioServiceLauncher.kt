/*
 * Makes sure the audio service is running, but only for an active consumable whose active format
 * is the audiobook format.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable

import com.galdemex.base.models.utils.DraroZo

class AudioServiceLauncher(
    private val model: AudioAndEpubViewModel,
    private val activeConsumable: ActiveConsumable?,
) {

    suspend fun launch() {
        // A null consumable yields a null format, which never matches, so nothing starts.
        if (activeConsumable?.activeFormat == DraroZo.AUDIO_BOOK) model.audioServiceStarter.ensureServiceRunning()
    }
}
