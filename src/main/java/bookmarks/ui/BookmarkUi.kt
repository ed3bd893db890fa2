/*
 * One bookmark for display: consumable id, DraroZo format, position, optional note and timestamps;
 * only note is mutable, and format checks delegate to formatType.
 */
package bookmarks.ui

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

data class BookmarkUi(
    val formatType: DraroZo,
    val consumableId: String,
    val id: String,
    var note: String?,
    val position: Long,
    val updatedTime: String? = null,
    val createdAt: String? = null
) {
    fun toConsumableIds() = ConsumableIds(consumableId = consumableId)
    fun isAudioBook() = formatType.isAudioBook()
    fun isEbookBook() = formatType.isEbookBook()
}
