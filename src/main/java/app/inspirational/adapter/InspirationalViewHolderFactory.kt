/*
 * Creates and binds RecyclerView holders for the content blocks of an inspirational page.
 * createViewHolder chooses a holder from the ViewType and leaves construction to a factory set up
 * with the current layout direction and the highlight design flag. bindViewHolder then chooses by
 * the runtime class of the ContentBlock, casts the holder to the matching holder class and wires
 * analytics callbacks through an ExploreTracker. The two methods must agree on pairing, because a
 * holder that is not of the class expected for the bound block makes the cast throw a
 * ClassCastException.
 */
package app.inspirational.adapter

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.RecyclerView
import app.alrifen.toItemAnalytics
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.InspirationalPageViewModel
import com.galdemex.inspirational_pages.OneHighlightedBook
import com.galdemex.inspirational_pages.SignupBannerBlock
import com.galdemex.inspirational_pages.adapter.viewholders.BannerViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.CardGridViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.HorizontalListViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.OneHighlightedBookViewHolder
import consumable.navigation.ConsumableNavigator
import explore.ExploreTracker
import inspirational.adapter.ViewType
import java.util.Locale

/**
 * Maps each ViewType to a holder built by the factory in app.alrifen. That factory
 * shares this object's simple name, so it is referenced by its full name.
 */
object InspirationalViewHolderFactory {
    fun createViewHolder(
        viewType: ViewType,
        parent: ViewGroup,
        inspirationalPageViewModel: InspirationalPageViewModel,
        isOHBNewDesignEnabled: Boolean,
        openConsumableDelegate: ConsumableNavigator,
    ): RecyclerView.ViewHolder {
        // Read from the default locale on each call, so a locale change applies to holders created
        // afterwards.
        val isRtl =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL

        // A new factory is built for every holder created, and each supported branch gives its
        // holder a fresh ComposeView on the parent's context.
        val factory =
            app.alrifen.InspirationalViewHolderFactory(
                isOHBNewDesignEnabled = isOHBNewDesignEnabled,
                isRtl = isRtl,
            )

        return when (viewType) {
            ViewType.TYPE_BANNER ->
                factory.createBannerHolder(
                    ComposeView(parent.context),
                )

            ViewType.TYPE_CARD_GRID ->
                factory.createCardGridHolder(
                    ComposeView(parent.context),
                )

            // Only the horizontal slider holder also receives the view model and the navigator.
            ViewType.TYPE_HORIZONTAL_SLIDER ->
                factory.createCardHolder(
                    ComposeView(parent.context),
                    inspirationalPageViewModel,
                    openConsumableDelegate,
                )

            ViewType.TYPE_ONE_HIGHLIGHTED_BOOK ->
                factory.createHighlightHolder(
                    ComposeView(parent.context),
                )

            // The signup banner gets an empty holder, matching bindViewHolder, which binds nothing
            // for SignupBannerBlock.
            ViewType.TYPE_SIGNUP_BANNER ->
                factory.createEmptyHolder(
                    ComposeView(parent.context),
                )
            else -> throw RuntimeException("The viewType $viewType is not supported")
        }
    }

    /**
     * Matches on the block's runtime class rather than on a ViewType and casts the holder to
     * match; any other ContentBlock subtype throws.
     */
    fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentBlock,
        exploreAnalytics: ExploreAnalytics,
        analyticsService: AnalyticsService,
    ) {
        // A tracker is created on every bind around the given analytics service.
        val exploreTracker = ExploreTracker(analyticsService)

        when (item) {
            is BannerContentBlockEntity ->
                (viewHolder as BannerViewHolder).bind(item) {
                    exploreTracker
                        .logContentBlockViewed(it)
                }

            is HorizontalContentBlock -> {
                (viewHolder as HorizontalListViewHolder).bind(
                    item,
                    {
                        // Click analytics for this block are derived from the block itself at
                        // index 0, not from the exploreAnalytics argument.
                        exploreTracker.logContentBlockClicked(
                            toItemAnalytics(item, 0),
                        )
                    },
                    { a, t ->
                        exploreTracker.logConsumableType(
                            a,
                            t,
                        )
                    },
                )
            }
            is CardGridContentBlock ->
                (viewHolder as CardGridViewHolder).bind(item) {
                    // Card grid clicks are logged with the page-level exploreAnalytics passed in
                    // by the caller.
                    exploreTracker.logContentBlockClicked(
                        exploreAnalytics,
                    )
                }
            is OneHighlightedBook ->
                (viewHolder as OneHighlightedBookViewHolder).bind(
                    item,
                    pageSlug = exploreAnalytics.pageSlug,
                )
            is SignupBannerBlock -> {} // nothing to bind
            else -> throw RuntimeException("The viewType $item is not supported")
        }
    }
}
