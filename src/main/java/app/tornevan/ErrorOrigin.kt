/*
 * Maps each TorneVanAnalyticsData subtype to the origin label that TorneVanReporter writes under
 * WORKER_BUNDLE_KEY_ORIGIN.
 */
package app.tornevan

import app.tornevan.TorneVanAnalyticsData.NewDownloaderError
import app.tornevan.TorneVanAnalyticsData.OldDownloaderError
import app.tornevan.TorneVanAnalyticsData.PlayerError

fun TorneVanAnalyticsData.originOf(): String = when (this) {
    is PlayerError -> "player"
    is NewDownloaderError -> "new_downloader"
    is OldDownloaderError -> "old_downloader"
}
