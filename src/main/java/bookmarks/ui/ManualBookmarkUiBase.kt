/*
 * Holds a manual bookmark in UI form and maps it to the create and edit request DTOs, sending
 * formatType as its apiName().
 */
package bookmarks.ui

import com.galdemex.evroren.userbookmarks.CreateManualBookmarkDTO
import com.galdemex.evroren.userbookmarks.EditManualBookmarkDTO
import com.galdemex.base.models.utils.DraroZo

data class ManualBookmarkUi(
    val formatType: DraroZo,
    val consumableId: String,
    val note: String?,
    val position: Long,
) {
    /**
     * consumableId is left out because the edit endpoint finds the bookmark by the bookmarkId in
     * its path.
     */
    fun toEditManualBookmarkDto(): EditManualBookmarkDTO =
        EditManualBookmarkDTO(
            note,
            position,
            formatType.apiName(),
        )

    fun toCreateManualBookmarkDto(): CreateManualBookmarkDTO =
        CreateManualBookmarkDTO(
            formatType.apiName(),
            consumableId,
            note,
            position,
        )
}
