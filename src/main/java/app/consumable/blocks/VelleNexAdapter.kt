/*
 * Shows a book-details page as a RecyclerView of BlockViewState blocks, each drawn by a
 * ConsumableViewHolder chosen by section. Blocks live in a SortedList, so their screen order comes
 * from ItemsCallback's comparison, not from the order they arrive in. getItemViewType turns each
 * block into the ordinal of its BookDetailsSection. onCreateViewHolder turns that ordinal back
 * into a section to pick the holder, its layout and the constructor callbacks it needs. setBlocks
 * merges in new blocks, clearItems empties the list, and onBindViewHolder hands each holder its
 * whole block state.
 */
package app.consumable.blocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import app.bookdetails.BlockViewState
import app.bookdetails.BookDetailsSection
import app.bookdetails.TagEntity
import app.bookdetails.toSectionType
import app.consumable.details.InspirationalPageHost
import app.inspirational.adapter.InspirationalViewHolderFactory
import app.promo.PromoBannerTracker
import app.reviews.databinding.LayTopreviewsContainerBinding
import coil.ImageLoader
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.uicomponents.ExpandableContentView
import com.galdemex.vellenex.viewhandlers.ActionButtonsListener
import com.galdemex.vellenex.viewhandlers.ActionButtonsViewHolder
import com.galdemex.vellenex.viewhandlers.ComposeViewHolder
import com.galdemex.vellenex.viewhandlers.SkeletonViewHolder
import com.galdemex.vellenex.viewhandlers.ConsumableViewHolder
import com.galdemex.vellenex.viewhandlers.ContributorsViewHolder
import com.galdemex.vellenex.viewhandlers.DescriptionViewHolder
import com.galdemex.vellenex.viewhandlers.ErrorViewHolder
import com.galdemex.vellenex.viewhandlers.InspirationalPageViewHolder
import com.galdemex.vellenex.viewhandlers.PlayPreviewViewHolder
import com.galdemex.vellenex.viewhandlers.ProfileItemViewHolder
import com.galdemex.vellenex.viewhandlers.PromotionalCardViewHolder
import com.galdemex.vellenex.viewhandlers.RatingsAndCategoriesViewHolder
import com.galdemex.vellenex.viewhandlers.ReviewsViewHolder
import com.galdemex.vellenex.viewhandlers.SeriesPartViewHolder
import com.galdemex.vellenex.viewhandlers.TagsViewHolder
import com.galdemex.vellenex.viewhandlers.TopReviewsViewHolder
import consumable.navigation.ConsumableNavigator
import vellenex.databinding.ActionBlockBinding
import vellenex.databinding.VelleNexTagsBinding
import vellenex.databinding.DescriptionBinding
import vellenex.databinding.HeaderBinding
import vellenex.databinding.InfoSliderBinding
import vellenex.databinding.PartOfPodcastBinding
import vellenex.databinding.PartOfSeriesBinding
import vellenex.databinding.PlaySampleBinding
import vellenex.databinding.SkeletonBinding
import featureflags.Flags

/**
 * Callbacks given here reach a holder only when it is created, so each holder keeps the callbacks
 * of the adapter that built it.
 */
class VelleNexAdapter(
    private val viewModelProvider: InspirationalPageHost,
    private val exploreAnalytics: ExploreAnalytics,
    private val imageLoader: ImageLoader,
    private val analyticsService: AnalyticsService,
    private val flags: Flags,
    private val actionListener: ActionButtonsListener,
    private val onRatingsClicked: () -> Unit,
    private val onCategoryClicked: (String?) -> Unit,
    private val onSeriesClicked: (String?, Boolean) -> Unit,
    private val onContributorsClicked: (List<ContributorEntity>) -> Unit,
    private val onPromoBannerClicked: () -> Unit,
    private val onSampleClicked: () -> Unit,
    private val onDescriptionStateChange: ExpandableContentView.OnStateChangeListener?,
    private val onCreateReviewClicked: () -> Unit,
    private val onProfileContentClicked: (String, Boolean, Int) -> Unit,
    private val onReviewsReload: () -> Unit,
    private val onShowReviewsClicked: (String) -> Unit,
    private val onShowAllReviewsClicked: () -> Unit,
    private val onTagClicked: (TagEntity) -> Unit,
    private val promoBannerAnalytics: PromoBannerTracker,
    private val isOHBNewDesignEnabled: Boolean,
    private val openConsumableDelegate: ConsumableNavigator,
    private val onReloadPageClicked: Pair<String,() -> Unit>,
) : RecyclerView.Adapter<ConsumableViewHolder>() {

    /**
     * Sorted by ItemsCallback, which is given this adapter; every position used by getItemViewType
     * and onBindViewHolder indexes into this sorted order.
     */
    private val items: SortedList<BlockViewState> =
        SortedList(BlockViewState::class.java, ItemsCallback(this))

    override fun getItemCount() = items.size()

    /**
     * Returns a BookDetailsSection ordinal that onCreateViewHolder reads back with
     * values()[viewType], so both methods must agree on the same enum and each block type needs a
     * branch there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BlockViewState.HeaderViewState -> {
                BookDetailsSection.HEADER.ordinal
            }
            is BlockViewState.PartOfSeriesViewState -> {
                BookDetailsSection.PART_OF_SERIES.ordinal
            }
            is BlockViewState.PartOfPodcastViewState -> {
                BookDetailsSection.PART_OF_PODCAST.ordinal
            }
            is BlockViewState.ActionButtonsViewState -> {
                BookDetailsSection.ACTION_BUTTONS.ordinal
            }
            is BlockViewState.InfoSliderViewState -> {
                BookDetailsSection.INFO_SLIDER.ordinal
            }
            is BlockViewState.DescriptionViewState -> {
                BookDetailsSection.DESCRIPTION.ordinal
            }
            is BlockViewState.PlaySampleViewState -> {
                BookDetailsSection.PLAY_SAMPLE.ordinal
            }
            is BlockViewState.PromoBannerState -> {
                BookDetailsSection.PROMO_BANNER.ordinal
            }
            is BlockViewState.TopReviewsViewState -> {
                BookDetailsSection.TOP_REVIEWS.ordinal
            }
            is BlockViewState.SimilarBooksViewState -> {
                // Similar-books blocks have no fixed section: toSectionType picks one from the
                // inner block, and that section decides the holder; the five SIMILAR_BOOKS entries
                // each get their own view type and recycle pool.
                val item = items[position] as BlockViewState.SimilarBooksViewState
                val blockType = item.inspirationalPageBlock.toSectionType()
                blockType.ordinal
            }
            is BlockViewState.TagsViewState -> {
                BookDetailsSection.TAGS.ordinal
            }
            is BlockViewState.EmptyViewState -> {
                BookDetailsSection.EMPTY_STATE.ordinal
            }
            is BlockViewState.ErrorViewState -> {
                BookDetailsSection.ERROR_STATE.ordinal
            }
            is BlockViewState.LoadingMoreViewState -> {
                BookDetailsSection.LOADING_MORE_DATA_STATE.ordinal
            }
        }
    }

    /**
     * Empties the SortedList, so the next setBlocks starts from nothing.
     */
    fun clearItems() {
        items.clear()
    }

    /**
     * Each holder's bind takes the base BlockViewState and gets the subtype whose section produced
     * its view type.
     */
    override fun onBindViewHolder(holder: ConsumableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumableViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is an ordinal from getItemViewType; a number outside the enum's range would
        // throw ArrayIndexOutOfBoundsException here.
        val blockType = BookDetailsSection.values()[viewType]

        return when (blockType) {
            BookDetailsSection.HEADER -> ContributorsViewHolder(
                HeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onContributorsClicked
            )
            BookDetailsSection.PART_OF_SERIES -> SeriesPartViewHolder(
                PartOfSeriesBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onSeriesClicked
            )
            // Podcast parts reuse onSeriesClicked, so one callback serves both series and podcast
            // blocks.
            BookDetailsSection.PART_OF_PODCAST -> ProfileItemViewHolder(
                PartOfPodcastBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onSeriesClicked
            )
            BookDetailsSection.ACTION_BUTTONS -> ActionButtonsViewHolder(
                ActionBlockBinding.inflate(
                    inflater,
                    parent,
                    false
                ), actionListener
            )
            BookDetailsSection.DESCRIPTION -> DescriptionViewHolder(
                DescriptionBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onDescriptionStateChange
            )
            BookDetailsSection.INFO_SLIDER -> RatingsAndCategoriesViewHolder(
                InfoSliderBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onRatingsClicked, onCategoryClicked
            )
            BookDetailsSection.PLAY_SAMPLE -> PlayPreviewViewHolder(
                PlaySampleBinding.inflate(inflater, parent, false),
                onSampleClicked
            )
            // Compose-based holders get a bare ComposeView instead of an inflated layout.
            BookDetailsSection.PROMO_BANNER -> PromotionalCardViewHolder(
                ComposeView(parent.context),
                promoBannerAnalytics,
                onPromoBannerClicked
            )
            BookDetailsSection.TOP_REVIEWS -> {
                // The flag is read only when a holder is created; both variants share the
                // TOP_REVIEWS view type, so holders already made keep the variant chosen then.
                if (flags.isReviewRedesign()) {
                    TopReviewsViewHolder(
                        view = ComposeView(inflater.context),
                        onCreateReviewClicked = onCreateReviewClicked,
                        onShowReviewsClicked = onShowReviewsClicked,
                        onShowAllReviewsClicked = onShowAllReviewsClicked,
                        onProfileContentClicked = onProfileContentClicked,
                        onReload = onReviewsReload,
                    )
                } else {
                    // Only this variant receives flags and imageLoader.
                    ReviewsViewHolder(
                        binding = LayTopreviewsContainerBinding.inflate(inflater, parent, false),
                        onCreateReviewClicked = onCreateReviewClicked,
                        onShowReviewsClicked = onShowReviewsClicked,
                        onShowAllReviewsClicked = onShowAllReviewsClicked,
                        onProfileContentClicked = onProfileContentClicked,
                        flags = flags,
                        imageLoader = imageLoader,
                    )
                }
            }
            BookDetailsSection.SIMILAR_BOOKS_SIGNUP_BANNER,
            BookDetailsSection.SIMILAR_BOOKS_ONE_HIGHLIGHTED_BOOK,
            BookDetailsSection.SIMILAR_BOOKS_HORIZONTAL_LIST,
            BookDetailsSection.SIMILAR_BOOKS_CARD_GRID,
            BookDetailsSection.SIMILAR_BOOKS_BANNER -> {
                // Maps the section to the inspirational ViewType; for example,
                // SIMILAR_BOOKS_CARD_GRID becomes TYPE_CARD_GRID, and SIMILAR_BOOKS_BANNER becomes
                // TYPE_SIGNUP_BANNER.
                val viewType = BlockTypeMapper.toPageType(blockType)

                // viewModelProvider.viewModel is read at creation time, and the factory's holder
                // is wrapped together with the two analytics services.
                InspirationalPageViewHolder(
                    InspirationalViewHolderFactory.createViewHolder(
                        viewType,
                        parent,
                        viewModelProvider.viewModel,
                        isOHBNewDesignEnabled,
                        openConsumableDelegate,
                    ),
                    exploreAnalytics,
                    analyticsService,
                )
            }
            BookDetailsSection.TAGS -> TagsViewHolder(
                VelleNexTagsBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onTagClicked
            )
            // EMPTY_STATE shows a skeleton layout.
            BookDetailsSection.EMPTY_STATE -> {
                SkeletonViewHolder(SkeletonBinding.inflate(inflater, parent, false))
            }
            BookDetailsSection.ERROR_STATE -> {
                // onReloadPageClicked goes to the error holder whole, as a Pair.
                ErrorViewHolder(
                    ComposeView(parent.context),
                    onReloadPageClicked,
                )
            }
            BookDetailsSection.LOADING_MORE_DATA_STATE -> {
                ComposeViewHolder(
                    ComposeView(parent.context),
                )
            }
        }
    }

    /**
     * Drops the error and loading-more states of an earlier call, then adds the given blocks, which
     * carry either state again while it holds.
     */
    fun setBlocks(blocks: List<BlockViewState>) {
        // When the list holds exactly one item, that item is dropped whatever its type; with two
        // or more items, only the removals below apply.
        if (items.size() == 1) {
            items.clear()
        }
        // SortedList.remove returns false and changes nothing when the state is absent, so calling
        // it on every update is harmless.
        items.remove(BlockViewState.ErrorViewState)
        items.remove(BlockViewState.LoadingMoreViewState)
        // addAll places each block by ItemsCallback's ordering, so blocks from a later call can
        // land between earlier ones.
        items.addAll(blocks)
    }
}
