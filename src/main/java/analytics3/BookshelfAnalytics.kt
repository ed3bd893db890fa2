/*
 * Holds bookshelf analytics: an origin, optional explore data, and stackDepth defaulting to -1.
 */
package analytics3

import com.galdemex.base.models.ExploreAnalytics

data class BookshelfAnalytics(
    val bookshelfOrigin: BookshelfOrigin,
    val exploreAnalytics: ExploreAnalytics?,
    val stackDepth: Int = -1,
    val sourceProfileId: String? = null,
)
