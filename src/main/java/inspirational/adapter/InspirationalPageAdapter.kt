/*
 * Shows a paged list of inspirational-page content blocks in a RecyclerView, using one view holder
 * kind per block type. getItemViewType maps each block's class to a ViewType ordinal.
 * onCreateViewHolder turns that ordinal back into a ViewType and builds a holder around a new
 * ComposeView, mostly through InspirationalViewHolderFactory. The payload overload of
 * onBindViewHolder sends each position to a per-type bind method and then sets the block's top
 * spacing. The bind methods give the holders click callbacks and report impressions, clicks,
 * feedback and bookshelf changes to InspirationalPageViewModel, except the promotional banner,
 * which reports to PromoBannerAnalyticsViewModel. When a horizontal list holder is recycled, its
 * scroll position is saved in the view model before its composition is released.
 */
package inspirational.adapter

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.alrifen.InspirationalViewHolderFactory
import app.alrifen.toSignUpBannerAnalytics
import app.alrifen.toBannerAnalytics
import app.alrifen.toCardGridAnalytics
import app.alrifen.toImmersiveHighlightAnalytics
import app.alrifen.toItemAnalytics
import app.alrifen.toOneHighlightAnalytics
import com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.ui.R
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.FeedbackValue
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.InspirationalPageHeader
import com.galdemex.inspirational_pages.InspirationalPageMetadata
import com.galdemex.inspirational_pages.InspirationalPageViewModel
import com.galdemex.inspirational_pages.OneHighlightedBook
import com.galdemex.inspirational_pages.PromotionalBannerBlock
import com.galdemex.inspirational_pages.ScrollState
import com.galdemex.inspirational_pages.SignupBannerBlock
import com.galdemex.inspirational_pages.adapter.viewholders.BannerViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.CardGridViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.HorizontalListViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.ImmersiveHighlightedItemViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.OneHighlightedBookViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.PageMetadataViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.PromotionalCardViewHolder
import com.galdemex.inspirational_pages.adapter.viewholders.SignupBannerViewHolder
import com.galdemex.inspirational_pages.hasTitle
import com.galdemex.inspirational_pages.isSameBlockType
import com.galdemex.navigation.navigateToDeepLink
import consumable.navigation.ConsumableNavigator
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

/**
 * The feature flags are not read by the adapter itself; onCreateViewHolder passes all six to the
 * holder factory. InspirationalDiffCallback decides which paged items count as the same block when
 * PagingData updates.
 */
class InspirationalPageAdapter(
    private val viewModel: InspirationalPageViewModel,
    private val promoBannerAnalyticsViewModel: PromoBannerAnalyticsViewModel,
    private val isOHBNewDesignEnabled: Boolean,
    private val isRtl: Boolean = false,
    private val isOHBFeedbackViewEnabled: Boolean = false,
    private val isBookshelfViewEnabled: Boolean = false,
    private val isMyLibraryBookshelf: Boolean = false,
    private val isDeltaSyncEnabled: Boolean = false,
    private val openConsumableDelegate: ConsumableNavigator,
) : PagingDataAdapter<ContentBlock, ViewHolder>(
    InspirationalDiffCallback()
) {


    /**
     * Binds a OneHighlightedBook and wires three callbacks: a content click, a thumbs feedback tap
     * and a bookshelf toggle. All of them report through viewModel using analytics built from the
     * same block, page slug and position.
     */
    private fun bindOneHighlightedBook(holder: OneHighlightedBookViewHolder, position: Int) {
        // The cast holds because onBindViewHolder only routes TYPE_ONE_HIGHLIGHTED_BOOK positions
        // here, and getItemViewType gives that type only to OneHighlightedBook items.
        val oneHighlightedBook = getItem(position) as OneHighlightedBook
        // A block without a page slug throws IllegalArgumentException here, before any tracking or
        // binding happens.
        val pageSlug = requireNotNull(oneHighlightedBook.pageSlug)
        // The same extras map goes with both the impression and the click. For example,
        // averageRating 4.2 gives rating_shown=true and rating_value=4.2, while a missing rating
        // gives false and -1.
        val analyticsExtras = mutableMapOf<String, Any>().apply {
            put("rating_shown", oneHighlightedBook.averageRating != null)
            put("rating_value", oneHighlightedBook.averageRating ?: -1)
        }
        // Built once per bind and captured by the feedback and bookshelf lambdas below; the click
        // lambda builds its own equal copy.
        val analytics = toOneHighlightAnalytics(
            oneHighlightedBook,
            pageSlug,
            position
        )
        // Tracked once at bind time. The holder decides when to report the click.
        viewModel.trackImpression(
            exploreAnalytics = analytics,
            extraParam = analyticsExtras
        )
        // Inside onBookshelfClicked, a block with no metadata returns from the lambda without
        // toggling anything. Otherwise the holder's revert callback is passed as onFailure, so the
        // holder can undo its own change if the toggle fails.
        holder.bind(
            contentBlock = oneHighlightedBook,
            onContentBlockClickedEvent = {
                val analytics = toOneHighlightAnalytics(
                    oneHighlightedBook,
                    pageSlug,
                    position
                )
                viewModel.trackClick(
                    exploreAnalytics = analytics,
                    extraParam = analyticsExtras
                )
            },
            onFeedbackViewClickedEvent = { feedbackValue ->
                when (oneHighlightedBook.feedbackValue) {
                    // The branch is chosen by the feedback stored on the block captured at bind
                    // time, not by the value just tapped. With no earlier vote, the tapped value
                    // is saved and reported as feedback, and isThumbsUp is true only for ThumbsUp.
                    FeedbackValue.None -> {
                        viewModel.updateFeedback(
                            oneHighlightedBook.consumableId,
                            feedbackValue
                        )
                        viewModel.trackFeedback(
                            isThumbsUp = feedbackValue == FeedbackValue.ThumbsUp,
                            exploreAnalytics = analytics
                        )
                    }

                    else -> {
                        // This checks the same captured value again, so only ThumbsUp and
                        // ThumbsDown reach a real branch; any other value does nothing.
                        when (oneHighlightedBook.feedbackValue) {
                            FeedbackValue.ThumbsUp -> {
                                // Tapping ThumbsUp again while ThumbsUp is stored clears the vote
                                // to None. This is reported as a plain interaction, not as
                                // feedback.
                                if (feedbackValue == FeedbackValue.ThumbsUp) {
                                    viewModel.updateFeedback(
                                        oneHighlightedBook.consumableId,
                                        FeedbackValue.None
                                    )
                                    viewModel.trackInteraction(analytics)
                                } else {
                                    // A different tap replaces the stored ThumbsUp with the tapped
                                    // value, whether that is ThumbsDown or None.
                                    viewModel.updateFeedback(
                                        oneHighlightedBook.consumableId,
                                        feedbackValue
                                    )
                                    // In this branch the tapped value is never ThumbsUp, so the
                                    // feedback is reported with isThumbsUp=false.
                                    viewModel.trackFeedback(
                                        isThumbsUp = false,
                                        exploreAnalytics = analytics
                                    )
                                }
                            }

                            FeedbackValue.ThumbsDown -> {
                                // This mirrors the ThumbsUp case: repeating ThumbsDown clears the
                                // vote to None and reports only an interaction.
                                if (feedbackValue == FeedbackValue.ThumbsDown) {
                                    viewModel.updateFeedback(
                                        oneHighlightedBook.consumableId,
                                        FeedbackValue.None
                                    )
                                    viewModel.trackInteraction(analytics)
                                } else {
                                    viewModel.updateFeedback(
                                        oneHighlightedBook.consumableId,
                                        feedbackValue
                                    )
                                    // Any tap other than ThumbsDown, including None, is reported
                                    // with isThumbsUp=true.
                                    viewModel.trackFeedback(
                                        isThumbsUp = true,
                                        exploreAnalytics = analytics
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            },
            onBookshelfClicked = { revertFunction ->
                val metaData = oneHighlightedBook.metadata ?: return@bind
                viewModel.toggleBookshelfStatus(
                    consumable = metaData.consumable,
                    isBookInBookshelf = metaData.isBookInBookshelf,
                    exploreAnalytics = ExploreAnalytics(
                        bookPosition = -1,
                        consumableId = metaData.consumable.ids.id
                    ),
                    onFailure = { revertFunction() },
                )
            },
            pageSlug = pageSlug
        )
    }

    private fun bindPromotionalBanner(holder: PromotionalCardViewHolder, position: Int) {
        // Any position other than 0 returns before the holder is bound or any analytics call is
        // made.
        if (position != 0) return
        val block = (getItem(position) as PromotionalBannerBlock)
        promoBannerAnalyticsViewModel.onBannerClicked()
        holder.bind(block.viewState, onClick = {
            promoBannerAnalyticsViewModel.onBannerShown()
        })
    }

    /**
     * The impression is reported on every bind. The click lambda builds fresh analytics, reports
     * the sign-up click, then opens the create-account deep link with those same analytics.
     */
    private fun bindSignupBanner(holder: SignupBannerViewHolder, position: Int) {
        // track once
        viewModel.trackImpression(
            exploreAnalytics = toSignUpBannerAnalytics(position)
        )
        val block = (getItem(position) as SignupBannerBlock)
        holder.bind(block.viewState) {
            val analytics = toSignUpBannerAnalytics(position)
            viewModel.trackSignUpBannerClick(analytics)
            // Navigation.findNavController throws IllegalStateException if the holder's view is
            // not inside a NavController host.
            Navigation.findNavController(holder.itemView).navigateToDeepLink(
                "galdemex://?action=showCreateAccount",
                analytics
            )
        }
    }

    /**
     * Sets only the top margin, and only from the block at this position and the one before it.
     * For example, position 0 gets margin_small for a SignupBannerBlock and 0 for anything else.
     * At position 4, a titled block gets margin_small + default_margin; an untitled block of the
     * same type as position 3 gets default_margin; any other block gets margin_large.
     */
    private fun updateBlockSpacing(holder: ViewHolder, position: Int) {
        // A null item means no block is loaded at this position, so the margins are left
        // untouched.
        val contentBlock = getItem(position) ?: return
        val view = holder.itemView
        // Margins are only applied to non-Compose views
        if (view is ComposeView) return
        val margin = view.resources.getDimensionPixelSize(R.dimen.margin_small)
        val largeMargin = view.resources.getDimensionPixelSize(R.dimen.default_margin)
        val highestMargin = view.resources.getDimensionPixelSize(R.dimen.margin_large)
        // The cast throws ClassCastException if the parent gave this view layout params without
        // margins.
        val params = view.layoutParams as MarginLayoutParams
        params.topMargin = when (position) {
            0 -> {
                if (contentBlock is SignupBannerBlock) {
                    margin
                } else {
                    0
                }
            }

            else -> {
                when {
                    contentBlock.hasTitle() -> margin + largeMargin
                    // hasTitle is checked first, so a titled block gets the title spacing even
                    // when it follows a block of the same type. The previous item may be null if
                    // it is not loaded yet.
                    contentBlock.isSameBlockType(getItem(position - 1)) -> largeMargin
                    else -> highestMargin
                }
            }
        }
        // Assigning the params back through setLayoutParams makes the view request a new layout
        // with the new margin.
        view.layoutParams = params
    }

    private fun bindBanner(holder: BannerViewHolder, position: Int) {
        val block = (getItem(position) as BannerContentBlockEntity)
        toBannerAnalytics(block, position = position)
        // The impression is reported from the holder's callback rather than at bind time, and the
        // callback's argument is ignored.
        holder.bind(block) { _ ->
            viewModel.trackImpression(
                exploreAnalytics = toBannerAnalytics(
                    block,
                    position = position
                )
            )
        }
    }

    /**
     * Only clicks are reported for card grids; binding records no impression.
     */
    private fun bindCardGrid(holder: CardGridViewHolder, position: Int) {
        val block = (getItem(position) as CardGridContentBlock)
        holder.bind(block) {
            viewModel.trackClick(
                exploreAnalytics = toCardGridAnalytics(position, block)
            )
        }
    }

    private fun bindHorizontalSlider(
        holder: HorizontalListViewHolder,
        position: Int
    ) {
        val horizontalContentBlock: HorizontalContentBlock =
            getItem(position) as HorizontalContentBlock
        // Tracked once per bind. The click lambda tracks a click each time the holder invokes it.
        viewModel.trackImpression(
            exploreAnalytics = toItemAnalytics(
                horizontalContentBlock,
                position = position
            )
        ) // track once
        // Book taps inside the slider are forwarded to trackContentClick unchanged, separately
        // from the click on the block itself.
        holder.bind(contentBlock = horizontalContentBlock, onContentBlockClickedEvent = {
            viewModel.trackClick(
                exploreAnalytics = toItemAnalytics(
                    horizontalContentBlock,
                    position = position
                )
            )
        }, onBookClicked = { analytics, contentType ->
            viewModel.trackContentClick(analytics, contentType)
        })
    }

    /**
     * Works like the one-highlighted-book binding without feedback or bookshelf: a null page slug
     * throws, then an impression is reported on each bind and a click on each holder callback.
     */
    private fun bindImmersiveItem(
        holder: ImmersiveHighlightedItemViewHolder,
        position: Int
    ) {
        val block = (getItem(position) as ImmersiveHighlightedItem)
        val pageSlug = requireNotNull(block.pageSlug)
        viewModel.trackImpression(
            exploreAnalytics = toImmersiveHighlightAnalytics(
                block,
                pageSlug = pageSlug,
                position = position
            )
        )
        holder.bind(block, pageSlug, onContentBlockClickedEvent = {
            viewModel.trackClick(
                exploreAnalytics = toImmersiveHighlightAnalytics(
                    block,
                    pageSlug = pageSlug,
                    position = position
                )
            )
        })
    }

    /**
     * Metadata blocks are displayed only; no analytics are recorded.
     */
    private fun bindMetadata(holder: PageMetadataViewHolder, position: Int) {
        val block = (getItem(position) as InspirationalPageMetadata)
        holder.bind(block)
    }

    /**
     * The returned value is an enum ordinal that onCreateViewHolder and onBindViewHolder turn back
     * through ViewType.entries, so reordering ViewType keeps the two sides matched. Page headers
     * and unloaded (null) positions both map to NOTHING.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HorizontalContentBlock -> ViewType.TYPE_HORIZONTAL_SLIDER.ordinal
            is BannerContentBlockEntity -> ViewType.TYPE_BANNER.ordinal
            is SignupBannerBlock -> ViewType.TYPE_SIGNUP_BANNER.ordinal
            is PromotionalBannerBlock -> ViewType.TYPE_PROMOTIONAL_CARD.ordinal
            is OneHighlightedBook -> ViewType.TYPE_ONE_HIGHLIGHTED_BOOK.ordinal
            is ImmersiveHighlightedItem -> ViewType.TYPE_IMMERSIVE_HIGHLIGHTED_ITEM.ordinal
            is CardGridContentBlock -> ViewType.TYPE_CARD_GRID.ordinal
            is InspirationalPageHeader -> ViewType.NOTHING.ordinal
            is InspirationalPageMetadata -> ViewType.TYPE_INSPIRATIONAL_PAGE_METADATA.ordinal
            null -> ViewType.NOTHING.ordinal
        }
    }

    /**
     * Because onBindViewHolder always calls the payload overload, this is never reached through
     * RecyclerView's normal binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is done in the overload with payloads
    }

    /**
     * Payloads are ignored: every bind, even a partial rebind, does a full bind, which reports the
     * block's impression again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // NOTHING positions reach the empty else branch, so they only get the spacing step, which
        // itself returns early for null items.
        when (ViewType.entries[getItemViewType(position)]) {
            ViewType.TYPE_HORIZONTAL_SLIDER -> {
                bindHorizontalSlider(holder as HorizontalListViewHolder, position)
            }

            ViewType.TYPE_BANNER -> {
                bindBanner(holder as BannerViewHolder, position)
            }

            ViewType.TYPE_SIGNUP_BANNER -> {
                bindSignupBanner(holder as SignupBannerViewHolder, position)
            }

            ViewType.TYPE_PROMOTIONAL_CARD -> {
                bindPromotionalBanner(holder as PromotionalCardViewHolder, position)
            }

            ViewType.TYPE_ONE_HIGHLIGHTED_BOOK -> {
                bindOneHighlightedBook(holder as OneHighlightedBookViewHolder, position)
            }

            ViewType.TYPE_IMMERSIVE_HIGHLIGHTED_ITEM -> {
                bindImmersiveItem(holder as ImmersiveHighlightedItemViewHolder, position)
            }

            ViewType.TYPE_CARD_GRID -> {
                bindCardGrid(holder as CardGridViewHolder, position)
            }

            ViewType.TYPE_INSPIRATIONAL_PAGE_METADATA -> {
                bindMetadata(holder as PageMetadataViewHolder, position)
            }

            else -> {}
        }

        // Runs after every bind, including NOTHING positions.
        updateBlockSpacing(holder, position)
    }

    /**
     * A new factory is created for every holder with the same constructor flags, so the factory
     * keeps no state between holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolderFactory = InspirationalViewHolderFactory(
            isOHBNewDesignEnabled = isOHBNewDesignEnabled,
            isRtl = isRtl,
            isOHBFeedbackViewEnabled = isOHBFeedbackViewEnabled,
            isBookshelfViewEnabled = isBookshelfViewEnabled,
            isMyLibraryBookshelf = isMyLibraryBookshelf,
            isDeltaSyncEnabled = isDeltaSyncEnabled,
        )
        // Any viewType without a case below, which is NOTHING and so any header or unloaded
        // position that reaches creation, throws RuntimeException.
        return when (ViewType.entries[viewType]) {
            ViewType.TYPE_HORIZONTAL_SLIDER -> viewHolderFactory.createCardHolder(
                ComposeView(
                    parent.context
                ), viewModel, openConsumableDelegate
            )

            ViewType.TYPE_BANNER -> viewHolderFactory.createBannerHolder(
                ComposeView(
                    parent.context
                )
            )

            // Every holder here wraps a new ComposeView. updateBlockSpacing skips margins whenever
            // the holder's itemView is a ComposeView.
            ViewType.TYPE_SIGNUP_BANNER -> viewHolderFactory.createEmptyHolder(ComposeView(parent.context))
            ViewType.TYPE_PROMOTIONAL_CARD -> viewHolderFactory.createSectionHolder(
                ComposeView(
                    parent.context
                )
            )

            ViewType.TYPE_ONE_HIGHLIGHTED_BOOK -> viewHolderFactory.createHighlightHolder(
                ComposeView(
                    parent.context
                )
            )

            // This is the only holder built directly instead of through the factory, so it gets
            // none of the feature flags.
            ViewType.TYPE_IMMERSIVE_HIGHLIGHTED_ITEM -> ImmersiveHighlightedItemViewHolder(
                ComposeView(
                    parent.context
                )
            )

            ViewType.TYPE_CARD_GRID -> viewHolderFactory.createCardGridHolder(
                ComposeView(
                    parent.context
                )
            )

            ViewType.TYPE_INSPIRATIONAL_PAGE_METADATA -> viewHolderFactory.createHeaderHolder(
                ComposeView(
                    parent.context
                )
            )

            else -> throw RuntimeException("The viewType $viewType is not supported")
        }
    }

    /**
     * Only horizontal list holders get extra handling. If the holder has a scroll state, its first
     * visible index and offset are saved for the holder's block. The composition is released
     * whether or not a state was saved, and only after the state has been read.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HorizontalListViewHolder) {
            holder.state?.let {
                viewModel.saveScrollState(
                    holder.contentBlock,
                    ScrollState(
                        firstVisibleItemIndex = it.firstVisibleItemIndex,
                        firstVisibleItemScrollOffset = it.firstVisibleItemScrollOffset
                    )
                )
            }
            // Release the Compose view's composition
            holder.composeView.disposeComposition()
        }

    }
}
