/*
 * Sealed result of loading a vertical list. Loaded carries the book items, paging token, titles,
 * filter and sort options, metadata and an optional followable header. Failed carries the
 * Throwable that caused the failure.
 */
package verticallist2

import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.syrafen.FilterOptionDto
import com.galdemex.base.models.syrafen.SortOptionDto
import com.galdemex.base.models.syrafen.VerticalListMetadataDto
import syrafen.follow.FollowableListItem

sealed class VerticalListState {
    class Loaded(
        val bookItems: List<BookItemDto>,
        val nextPageToken: String?,
        val title: String?,
        val subtitle: String?,
        val filterOptions: List<FilterOptionDto>?,
        val sortOptions: List<SortOptionDto>?,
        val listMetadata: VerticalListMetadataDto?,
        val verticalListHeader: FollowableListItem?,
        private val totalCount: Int,
    ) : VerticalListState()
    class Failed(val failedReason: Throwable) : VerticalListState()
}
