/*
 * Holds the next-book screen state. isLoading and isError are computed from status when the object
 * is built, so copy() with a new status gets fresh flags, and a null status leaves both false.
 */
package com.galdemex.evroren.nextbook

import app.consumable4.ActiveConsumable
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.network.Status

data class NextBookUIModel(
    val similarBooks: List<SLBook> = emptyList(),
    val nextBook: Consumable? = null,
    val status: Status? = null,
    val activeConsumable: ActiveConsumable? = null,
) {
    val isLoading: Boolean = status == Status.LOADING
    val isError: Boolean = status == Status.ERROR
}
