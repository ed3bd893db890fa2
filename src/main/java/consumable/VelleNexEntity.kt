package consumable

import app.consumable.item.Category2
import app.consumable.item.Contributor
import app.consumable.item.Duration
import app.consumable.item.Format2
import app.consumable.item.Image
import app.consumable.item.Ratings
import app.consumable.item.SearchResultItem
import app.consumable.item.SeriesInfo
import app.consumable.item.SimilarBooksContentBlock

/**
 * Entity representing details for a consumable item.
 *
 * @param consumableId The consumable id.
 * @param bookId The id of the book.
 * @param title The title of the book.
 * @param originalTitle The original title of the book.
 * @param language The language the book is written in.
 * @param description The description of the book.
 * @param shareUrl The URL you can share.
 * @param isAbridged The flag that designates if a book is in abridged version or not.
 * @param ratings The ratings of a book.
 * @param category The category of the book.
 * @param contributors Contributors of the book.
 * @param seriesInfo Series information of the book.
 * @param duration Duration of the book.
 * @param formats Formats of the book.
 * @param similarBooksContentBlock Similar books content block.
 * @param tags Tags associated to book.
 * @param type Type of the book.
 * @param kidsBook Flag that designates if the book is for children.
 * @param similarItemsPageDeepLink Deep link to see similar books.
 */
data class VelleNexEntity(
    val consumableId: String,
    val bookId: Int,
    val title: String,
    val originalTitle: String,
    val language: String,
    val description: String,
    val shareUrl: String,
    val isAbridged: Boolean,
    val audiobookSampleUrl: String?,
    val ratings: Ratings,
    val cover: Image,
    val category: Category2,
    val contributors: List<Contributor>,
    val seriesInfo: SeriesInfo?,
    val duration: Duration,
    val formats: List<Format2>,
    val similarBooksContentBlock: SimilarBooksContentBlock?,
    val tags: List<SearchResultItem>?,
    val type: String?,
    val kidsBook: Boolean,
    val similarItemsPageDeepLink: String?,
)
