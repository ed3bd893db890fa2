/*
 * Serves the home section of a media browser: it checks whether a caller and its root hints belong
 * here, hands out a root id and answers child requests for that id. getRoot gives either the
 * clusters root or the resumed root. Browsing the clusters root returns three browsable entries
 * whose ids lead back into loadChildren, which fetches the matching list from the data source. The
 * four root ids are plain strings repeated in loadChildren, handlesMediaId and the analytics
 * mapping, so all of them must change together.
 */
package app.media.home

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import javax.inject.Inject
import homebooks.HomeBooksMediaBrowserProvider
import mediaitems.DiscoverBookItemBuilder
import mediaitems.MediaBrowserRootUtils
import mediaitems.RecommendationBookItemBuilder
import mediaitems.ResumedBookItemBuilder

class MediaHomeRootProvider @Inject constructor(
    private val dataSource: HomeBooksDataSource,
    private val stringsProvider: HomeBookLabels,
    private val analytics: HomeRootAnalytics,
) : HomeBooksMediaBrowserProvider {

    /**
     * Entries come back in the order continue reading, discover, recommendation, and each id is
     * one that loadChildren resolves to a list.
     */
    private fun createHomeItems(): List<MediaBrowserCompat.MediaItem> {
        val continueReadingRoot = ResumedBookItemBuilder.newBuilder()
            .setTitle(stringsProvider.getContinueReadingLabel())
            .setMediaId("resumed_root_id")
            .build()
            .toMediaItem()

        val discoverRoot = DiscoverBookItemBuilder.newBuilder()
            .setTitle(stringsProvider.getDiscoverLabel())
            .setMediaId("discover_root_id")
            .build()
            .toMediaItem()

        val recommendationRoot = RecommendationBookItemBuilder.newBuilder()
            .setTitle(stringsProvider.getRecommendationLabel())
            .setMediaId("recommendation_root_id")
            .build()
            .toMediaItem()

        return listOf(
            continueReadingRoot,
            discoverRoot,
            recommendationRoot
        )
    }

    override suspend fun loadChildren(parentMediaId: String): List<MediaBrowserCompat.MediaItem> {
        // Tracking runs before the lookup for every id; ids outside its own mapping send nothing.
        analytics.trackRootSelected(parentMediaId)
        return when (parentMediaId) {
            "discover_root_id" -> {
                dataSource.fetchDiscoverList()
            }
            "recommendation_root_id" -> {
                dataSource.fetchRecommendationList()
            }
            "home_book_clusters_root_id" -> {
                createHomeItems()
            }
            "resumed_root_id" -> {
                dataSource.fetchContinueReadingList()
            }
            else -> emptyList()
        }
    }

    override fun isAllowedCaller(clientPackageName: String): Boolean {
        return MediaBrowserRootUtils.callerCanHandleMediaBrowserRoot(clientPackageName)
    }

    override fun handlesRoot(rootHints: Bundle?): Boolean {
        return MediaBrowserRootUtils.isHomeClustersHint(rootHints) ||
            MediaBrowserRootUtils.isHomeHint(rootHints)
    }

    override fun getRoot(
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot {
        // The clusters hint is checked first, so a bundle matching both hints gets the clusters
        // root. Callers ask only after handlesRoot, so one of the two hints is there.
        return when {
            MediaBrowserRootUtils.isHomeClustersHint(rootHints) -> {
                MediaBrowserServiceCompat.BrowserRoot(
                    "home_book_clusters_root_id",
                    null
                )
            }
            else -> {
                MediaBrowserServiceCompat.BrowserRoot(
                    "resumed_root_id",
                    null
                )
            }
        }
    }

    /**
     * Matches the four ids that loadChildren answers; any other id, including the book ids of
     * listed items, returns false.
     */
    override fun handlesMediaId(parentMediaId: String): Boolean {
        return parentMediaId == "resumed_root_id" ||
            parentMediaId == "discover_root_id" ||
            parentMediaId == "recommendation_root_id" ||
            parentMediaId == "home_book_clusters_root_id"
    }

}
