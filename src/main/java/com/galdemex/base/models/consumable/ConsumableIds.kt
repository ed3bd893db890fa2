package com.galdemex.base.models.consumable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumableIds(
    val legacyId: Int = -1,
    val id: String,
) : Parcelable {

    /**
     * Valid when either id is set; -1 marks a missing legacyId.
     */
    fun isValid(): Boolean = legacyId != -1 || id.isNotEmpty()
}
