/*
 * Groups a consumable's autoplay flag with its list of playback metadata formats.
 */
package consumable

import com.galdemex.base.database.consumable.pojo.PlaybackMetadataFormat

class ConsumablePlaybackMetadata(
    val consumableId: String,
    val autoPlay: Boolean,
    val formats: List<PlaybackMetadataFormat>,
)
