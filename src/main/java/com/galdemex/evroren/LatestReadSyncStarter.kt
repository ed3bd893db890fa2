/*
 * Fetches and sets the latest read consumable, then validates the book, in that order.
 */
package com.galdemex.evroren

class LatestReadSyncStarter(private val model: AudioAndEpubViewModel) {

    suspend fun start() {
        model.latestConsumedConsumableSync.fetchAndSetLatestRead()
        model.validateBook()
    }
}
