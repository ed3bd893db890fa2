/*
 * Holds a book's optional audio and ebook formats, translators and original title, and whether it
 * is a podcast episode.
 */
package app.bookdetails

import com.galdemex.base.models.viewentities.BookFormatEntity
import com.galdemex.base.models.viewentities.ContributorEntity

data class BookAdditionalInfo(
    val audioBook: BookFormatEntity?,
    val eBook: BookFormatEntity?,
    val translators: List<ContributorEntity>?,
    val originalTitle: String?,
    val isPodcastEpisode: Boolean,
)
