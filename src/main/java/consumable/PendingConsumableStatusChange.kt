package consumable

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

/**
 * Entity representing a pending status change of a consumable.
 *
 * @param consumableId The id of the consumable that status should be changed.
 * @param userId The id of the user.
 * @param listId The id of the my library list the consumable belongs to.
 * @param status The status of the consumable.
 */
data class PendingConsumableStatusChange(
    val consumableId: String,
    val userId: String,
    val listId: String,
    val status: MyLibraryListStatus,
    val insertedAt: Long,
)
