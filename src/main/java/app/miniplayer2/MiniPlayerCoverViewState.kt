/*
 * Builds the mini player's cover from an optional consumable cover, attaching the downloaded file
 * only when it exists as a regular file.
 */
package app.miniplayer2

import app.consumable4.ConsumableCover
import com.galdemex.base.models.viewentities.CoverEntity

data class MiniPlayerCoverViewState(private val consumableCover: ConsumableCover?) {

    private val coverFile = consumableCover?.downloadedCover
    private val coverPath = consumableCover?.coverUrl

    fun hasCoverFile() = consumableCover?.downloadedCover?.isFile ?: false

    /**
     * Computed once at construction, so a file downloaded later isn't picked up. The result is
     * null when there is no cover or no cover URL.
     */
    val coverEntity =
        coverPath?.let {
            CoverEntity(
                it,
                file = coverFile.takeIf { hasCoverFile() }
            )
        }

}
