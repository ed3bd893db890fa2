/*
 * Fetches one fixed curated list from the explore service and maps its items to recommendation
 * book items. Every outcome is returned as a PublicRecommendationResult rather than thrown: HTTP
 * failures and exceptions become Failed, and a successful response becomes Success.
 */
package app.recommendation

import app.api.ApiContentType
import bookitem.RecommendationBookItem
import com.galdemex.base.explore.entities.mappers.toCoverEntity
import com.galdemex.base.models.syrafen.BookItemDto
import javax.inject.Inject

internal class PublicRecommendationDataSource @Inject constructor(
    private val api: VerticalListApi,
) {

    /**
     * Keeps only the first author and the first host. Either name is null when its list is null or
     * empty, and the cover URL is null when no cover entity can be made.
     */
    private fun List<BookItemDto>.toBookListItems(): List<RecommendationBookItem> {
        return map { bookItemDto ->
            RecommendationBookItem(
                bookId = bookItemDto.bookId.toString(),
                title = bookItemDto.title,
                coverUrl = bookItemDto.toCoverEntity()?.url,
                authorName = bookItemDto.authors?.firstOrNull()?.name,
                hostName = bookItemDto.hosts?.firstOrNull()?.name,
                deepLink = bookItemDto.deepLink,
            )
        }
    }

    /**
     * The store and list name are fixed in the URL, and the Accept header selects the EXPLORE_V7
     * content type.
     */
    suspend fun fetchPublicRecommendationList(): PublicRecommendationResult {
        try {
            val url =
                "https://api.bookplatform.example/explore/lists/curated/special-english-toplist-for-google/name?store=STHP-SE"

            val response = api.fetchVerticalList(url, ApiContentType.EXPLORE_V7.getContentType())

            // A non-2xx status returns Failed with the HTTP status message.
            if (!response.isSuccessful) {
                return PublicRecommendationResult.Failed(Throwable("Couldn't fetch public recommendation:${response.message()}"))
            }

            // A missing body or missing items yields Success with an empty list, not Failed.
            return PublicRecommendationResult.Success(response.body()?.items?.toBookListItems().orEmpty())
        } catch (exception: Exception) {
            return PublicRecommendationResult.Failed(exception)
        }
    }
}
