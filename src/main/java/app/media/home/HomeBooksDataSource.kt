/*
 * Builds the media-browser item lists for the home book sections: continue reading, discover and
 * recommendations. Each method fetches raw items, drops unusable ones and converts the rest
 * through MediaItemMapper. The UserSession login state makes the first two lists empty and picks
 * the recommendation source.
 */
package app.media.home

import android.support.v4.media.MediaBrowserCompat
import app.recommendation.PublicRecommendationDataSource
import app.recommendation.PublicRecommendationResult
import bookitem.RecommendationBookItem
import bookshelf.BookshelfAudioItemsFetcher
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject

class HomeBooksDataSource internal @Inject constructor(
    private val bookshelfAudioItemsFetcher: BookshelfAudioItemsFetcher,
    private val homeBooksItemsFetcher: HomeBooksItemsFetcher,
    private val homeBooksItemsMapper: MediaItemMapper,
    private val publicRecommendationDataSource: PublicRecommendationDataSource,
    private val userPref: UserSession,
) {
    suspend fun fetchContinueReadingList(): List<MediaBrowserCompat.MediaItem> {
        if (!userPref.isLoggedIn) return emptyList()

        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        // Items with zero or negative audio duration are skipped, and each remaining item costs
        // one extra position lookup.
        bookshelfAudioItemsFetcher
            .fetchBookshelfItems(10)
            .filter { it.getAudioDuration() > 0 }
            .forEach { audioItem ->
                val consumableId = audioItem.consumableId ?: ""
                val audioProgress =
                    bookshelfAudioItemsFetcher.fetchLatestAudioPosition(consumableId)
                // A null from the mapper leaves that item out of the list.
                homeBooksItemsMapper.audioToMediaItem(audioItem, audioProgress)?.let {
                    mediaItems.add(it)
                }
            }
        return mediaItems
    }

    suspend fun fetchDiscoverList(): List<MediaBrowserCompat.MediaItem> {
        if (!userPref.isLoggedIn) return emptyList()

        return homeBooksItemsFetcher
            .fetchDiscoverBookList()
            .filterNot { it.authorName.isNullOrEmpty() }
            .map { homeBooksItemsMapper.discoverToMediaItem(it) }
    }

    /**
     * Logged-out users get the public list, and a failed fetch yields an empty list rather than an
     * error; logged-in users get their personal list.
     */
    suspend fun fetchRecommendationList(): List<MediaBrowserCompat.MediaItem> {
        return if (!userPref.isLoggedIn) {
            when (val recommendation =
                publicRecommendationDataSource.fetchPublicRecommendationList()) {
                is PublicRecommendationResult.Success -> mapRecommendations(recommendation.books)
                is PublicRecommendationResult.Failed -> emptyList()
            }
        } else {
            mapRecommendations(homeBooksItemsFetcher.fetchRecommendationBookList())
        }
    }

    /**
     * Books with a null or empty author name are dropped before mapping, the same rule the
     * discover list applies.
     */
    private fun mapRecommendations(books: List<RecommendationBookItem>): List<MediaBrowserCompat.MediaItem> {
        return books
            .filterNot { it.authorName.isNullOrEmpty() }
            .map { homeBooksItemsMapper.recommendationToMediaItem(it) }
    }
}
