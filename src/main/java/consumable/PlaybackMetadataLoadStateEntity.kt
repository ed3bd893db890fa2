package consumable

import com.galdemex.base.models.download.LoadState

/**
 * Load state of a consumable's playback metadata.
 */
data class PlaybackMetadataLoadStateEntity(
    val consumableId: String,
    val loadState: LoadState,
)
