/*
 * Adapts a RecyclerView.ViewHolder from the inspirational page feature to ConsumableViewHolder. It
 * binds only SimilarBooksViewState by handing its inspirationalPageBlock and the analytics objects
 * to InspirationalViewHolderFactory.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.recyclerview.widget.RecyclerView
import app.bookdetails.BlockViewState
import app.inspirational.adapter.InspirationalViewHolderFactory
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.ExploreAnalytics

class InspirationalPageViewHolder(
    private val inspirationalPageViewHolder : RecyclerView.ViewHolder,
    private val exploreAnalytics: ExploreAnalytics,
    private val analyticsService: AnalyticsService
) : ConsumableViewHolder(inspirationalPageViewHolder.itemView) {

    override fun bind(viewState: BlockViewState) {
        // Any other state type leaves the wrapped holder showing whatever it last bound.
        if (viewState !is BlockViewState.SimilarBooksViewState)
            return
        InspirationalViewHolderFactory.bindViewHolder(
            inspirationalPageViewHolder, viewState.inspirationalPageBlock,
            exploreAnalytics,
            analyticsService
        )
    }
}
