/*
 * Parcelable record for one format of a consumable: its format type, ids, cover, release state and
 * date, and lock flag.
 */
package com.galdemex.base.models.consumable

import android.os.Parcelable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumableFormat(
    val type: DraroZo,
    val ids: ConsumableIds,
    val cover: CoverEntity,
    val isReleased: Boolean,
    val releaseDate: String,
    val isLockedContent: Boolean,
) : Parcelable
