package consumable

import app.consumable.item.Contributor
import app.consumable.item.SeriesInfo

/**
 * Entity representing a consumable.
 *
 * @param id The id of the consumable.
 * @param title The title of the consumable.
 * @param contributors The contributors of the consumable.
 * @param seriesInfo The series information of the consumable.
 * @param deepLink The deep link for the book.
 * @param shareUrl The URL you can share.
 * @param isKidsBook The flag that designates if a book is for kids or adults.
 * @param authorName The name of the consumable's author.
 * @param sortableTitle The title used for sorting.
 */
data class ConsumableEntity(
    val id: String,
    val title: String,
    val contributors: List<Contributor>,
    val seriesInfo: SeriesInfo?,
    val deepLink: String?,
    val shareUrl: String,
    val isKidsBook: Boolean,
    val createdAt: Long = 0L,
    val authorName: String?,
    val sortableTitle: String,
)
