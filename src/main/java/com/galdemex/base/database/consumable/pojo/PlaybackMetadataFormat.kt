/*
 * Describes one playback format: its type plus nullable duration in milliseconds, cover and length
 * in characters, stored in lists as Gson JSON.
 */
package com.galdemex.base.database.consumable.pojo

import androidx.annotation.Keep
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.CoverDto

@Keep
class PlaybackMetadataFormat (
    val type: DraroZo,
    val durationMilliseconds: Long?,
    val cover: CoverDto?,
    val lengthInCharacters: Long?
)
