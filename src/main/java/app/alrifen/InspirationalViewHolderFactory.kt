/*
 * Creates the Compose-backed view holders for each inspirational-page block type, each wrapping a
 * ComposeView the caller supplies. The constructor flags stay fixed for the factory's lifetime.
 * The one-highlighted-book holder receives five of them, the horizontal list holder receives
 * isRtl, and the other holders receive none. The horizontal list holder also needs the page view
 * model and a consumable navigator, passed in on each call.
 */
package app.alrifen

import androidx.compose.ui.platform.ComposeView
import com.galdemex.inspirational_pages.InspirationalPageViewModel
import com.galdemex.inspirational_pages.adapter.viewholders.BannerViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.CardGridViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.HorizontalListViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.OneHighlightedBookViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.PageMetadataViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.PromotionalCardViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.SignupBannerViewHolder
import consumable.navigation.ConsumableNavigator

/**
 * Only the first two flags must be given, and the four others default to false, so a factory built
 * with two arguments makes highlighted-book holders with feedback, bookshelf and delta sync all
 * off.
 */
class InspirationalViewHolderFactory(
    private val isOHBNewDesignEnabled: Boolean,
    private val isRtl: Boolean,
    private val isOHBFeedbackViewEnabled: Boolean = false,
    private val isBookshelfViewEnabled: Boolean = false,
    private val isMyLibraryBookshelf: Boolean = false,
    private val isDeltaSyncEnabled: Boolean = false
) {

    fun createHeaderHolder(composeView: ComposeView) =
        PageMetadataViewHolder(composeView = composeView)

    fun createBannerHolder(composeView: ComposeView) = BannerViewHolder(composeView = composeView)

    /**
     * Forwards every flag except isRtl, so changing a highlight feature means building a new
     * factory.
     */
    fun createHighlightHolder(composeView: ComposeView) =
        OneHighlightedBookViewHolder(
            composeView = composeView,
            isOHBNewDesignEnabled = isOHBNewDesignEnabled,
            isOHBFeedbackViewEnabled = isOHBFeedbackViewEnabled,
            isBookshelfViewEnabled = isBookshelfViewEnabled,
            isMyLibraryBookshelf = isMyLibraryBookshelf,
            isDeltaSyncEnabled = isDeltaSyncEnabled,
        )

    /**
     * Returns the sign-up banner holder.
     */
    fun createEmptyHolder(composeView: ComposeView) =
        SignupBannerViewHolder(composeView = composeView)

    fun createCardGridHolder(composeView: ComposeView) = CardGridViewHolder(composeView = composeView)

    /**
     * Returns the promotional card holder.
     */
    fun createSectionHolder(composeView: ComposeView) =
        PromotionalCardViewHolder(composeView = composeView)

    /**
     * Returns the horizontal list holder and passes it the factory's isRtl value for layout
     * direction.
     */
    fun createCardHolder(
        composeView: ComposeView,
        inspirationalPageViewModel: InspirationalPageViewModel,
        openConsumableDelegate: ConsumableNavigator
    ) =
        HorizontalListViewHolder(
            composeView = composeView,
            inspirationalPageViewModel = inspirationalPageViewModel,
            isRtl = isRtl,
            openConsumableDelegate = openConsumableDelegate
        )
}
