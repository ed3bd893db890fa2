/*
 * Builds two short lists of audiobook entries for the media home screen from the front
 * inspirational page. Each public fetch loads that page and picks one horizontal block with at
 * least ten books. It turns the block's list link into a relative path and loads the first page of
 * that vertical list through loadContent. It keeps books with a format matching the audio book
 * type, caps them at ten and maps them to display items. No state is kept, so every call repeats
 * both requests.
 */
package app.media.home

import bookitem.DiscoverBookItem
import bookitem.RecommendationBookItem
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.InspirationalPageType
import com.galdemex.inspirational_pages.PageUrls
import com.galdemex.inspirational_pages.network.InspirationalPageFetcherResponse
import com.galdemex.inspirational_pages.network.InspirationalPageRepository
import javax.inject.Inject
import verticallist2.VerticalListState
import normelia.VerticalListRepository

class HomeBooksItemsFetcher @Inject constructor(
    private val inspirationalPageRepository: InspirationalPageRepository,
    private val verticalListRepository: VerticalListRepository,
) {
    /**
     * Collapses the list result into plain data: a failed load gives an empty list, so callers
     * cannot tell a failure from a list with no books.
     */
    private suspend fun loadContent(listUrl: String): List<BookItemDto> {
        return when (val result = verticalListRepository.fetchFirstPage(listUrl)) {
            is VerticalListState.Failed -> emptyList()
            is VerticalListState.Loaded -> result.bookItems
        }
    }

    suspend fun fetchDiscoverBookList(): List<DiscoverBookItem> {
        val result = inspirationalPageRepository.fetchFirstPage(
            pageUrls = PageUrls(
                pageUrl = InspirationalPageType.FRONT_PAGE.page,
                detailsPage = null
            )
        )

        // Any other response ends the flow with an empty list before the second request is made.
        if (result !is InspirationalPageFetcherResponse.Success) return emptyList()

        // Takes the last qualifying block, while the recommendation fetch takes the first; if no
        // block holds ten books or its link is null, an empty path is passed on.
        val listUrl = result.result
            .filterIsInstance<HorizontalContentBlock>()
            .filter { (it.bookList?.size ?: 0) >= 10 }
            .lastOrNull()
            ?.listUrl
            ?.replace("https://api.bookapp.example/", "")
            .orEmpty()

        // A null formats list counts as having no audio format because of the == true check, and
        // the cap applies after filtering, so fewer than ten items can come back.
        return loadContent(listUrl)
            .filter { it.formats?.any { it.type == DraroZo.AUDIO_BOOK.longName } == true }
            .take(10)
            .map {
                DiscoverBookItem(
                    bookId = it.bookId?.toString().orEmpty(),
                    title = it.title,
                    coverUrl = it.formats?.firstOrNull()?.cover?.url,
                    authorName = it.authors?.firstOrNull()?.name,
                    hostName = it.hosts?.firstOrNull()?.name,
                    deepLink = it.deepLink
                )
            }
    }

    suspend fun fetchRecommendationBookList(): List<RecommendationBookItem> {
        val result = inspirationalPageRepository.fetchFirstPage(
            pageUrls = PageUrls(
                pageUrl = InspirationalPageType.FRONT_PAGE.page,
                detailsPage = null
            )
        )

        if (result !is InspirationalPageFetcherResponse.Success) return emptyList()

        // Same selection as the discover list, except firstOrNull picks the earliest block with at
        // least ten books.
        val listUrl = result.result
            .filterIsInstance<HorizontalContentBlock>()
            .filter { (it.bookList?.size ?: 0) >= 10 }
            .firstOrNull()
            ?.listUrl
            ?.replace("https://api.bookapp.example/", "")
            .orEmpty()

        return loadContent(listUrl)
            .filter { it.formats?.any { it.type == DraroZo.AUDIO_BOOK.longName } == true }
            .take(10)
            .map {
                RecommendationBookItem(
                    bookId = it.bookId?.toString().orEmpty(),
                    title = it.title,
                    coverUrl = it.formats?.firstOrNull()?.cover?.url,
                    authorName = it.authors?.firstOrNull()?.name,
                    hostName = it.hosts?.firstOrNull()?.name,
                    deepLink = it.deepLink
                )
            }
    }
}
