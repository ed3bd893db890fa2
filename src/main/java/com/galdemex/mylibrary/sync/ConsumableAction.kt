/*
 * Pairs a sync action with the book item it applies to.
 */
package com.galdemex.mylibrary.sync

import androidx.annotation.Keep
import bookshelf2.SyncAction
import com.galdemex.base.models.syrafen.BookItemDto

@Keep
data class ConsumableAction(
    val action: SyncAction,
    val model: BookItemDto,
)
