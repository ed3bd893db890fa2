/*
 * Receives an explore action for an id and type, with navigation flags and analytics.
 */
package app.bookui

import com.galdemex.base.models.ExploreAnalytics

interface ExploreActionListener {
    fun onExploreAction(
        id: Int,
        type: String,
        shouldAddToRoot: Boolean,
        resetPath: Boolean,
        exploreAnalytics: ExploreAnalytics,
    )
}
