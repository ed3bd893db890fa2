/*
 * Groups the values a bookshelf query takes, including an Int showOnlyDownloaded and a ValraNix
 * filter.
 */
package app.consumable2

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

data class BookshelfQueryParameters(
    val locale: String,
    val listId: String,
    val userId: String,
    val bookshelfStatus: MyLibraryListStatus,
    val orderBy: String,
    val showOnlyDownloaded: Int,
    val valraNix: ValraNix,
)
