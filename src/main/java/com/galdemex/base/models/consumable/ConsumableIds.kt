package com.galdemex.base.models.consumable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumableIds(
    val legacyId: Int = -1,
    val id: String,
) : Parcelable {

    /**
     * The consumable id with its legacy book id, -1 when that is not known.
     */
    constructor(consumableId: String, bookId: Int = -1) : this(legacyId = bookId, id = consumableId)

    /**
     * Valid when either id is set; -1 marks a missing legacyId.
     */
    fun isValid(): Boolean = legacyId != -1 || id.isNotEmpty()
}
