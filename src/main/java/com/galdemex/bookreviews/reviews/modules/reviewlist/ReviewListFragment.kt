/*
 * Shows a book's reviews in a RecyclerView, with a Compose toolbar, an error prompt and
 * write-review buttons, all driven by ReviewListViewModel. Arguments reach the view model and the
 * adapter is built in onCreate, so the adapter is a fragment field that outlives any single view.
 * onViewCreated waits for non-null book details before it wires the list, the bottom insets, the
 * adapter data and callbacks, and the user rating count. Adapter callbacks turn taps into
 * view-model calls or navigation to the options dialog, report, profile, comment and write-review
 * screens. Results from those screens come back as fragment results and pass through the view
 * model's selected-review and scroll-position state to refresh a single row.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.bottom.BottomInsetHandler
import app.errorviews.EmotionBindingAdapters
import viewclick.setDebouncedClickListener
import coil.Coil
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R.string
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModel.ReviewListEvent
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewItemBinder
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewListAdapter
import com.galdemex.emotions.R
import com.galdemex.emotions.databinding.FragReviewListBinding
import com.galdemex.navigation.R.id as navigationId
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.components.descriptionFromInternetConnection
import app.ui.components.imageFromInternetConnection
import app.ui.components.titleFromInternetConnection
import featureflags.Flags
import icons.AllIcons
import icons2.Regular
import app.icons2.ArrowUpArrowDown
import ui.ViewListProvider
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profile2.ProfileEntryPoint
import profile2.navigateToProfile
import promptmessage.PromptMessage
import review.ReviewFlag2
import review.ReviewSortColumn
import review.SortDirection
import bookreviews.OptionsReviewReturnData
import bookreviews.ScreenData
import app.review.ui.ReviewTextExpander
import ui.snackbar.SnackbarBuilder
import timber.log.Timber
import app.navigation.scaffold.NavigationBar
import java.util.Locale

@AndroidEntryPoint
class ReviewListFragment : Hilt_ReviewListFragment(), PaddingProvider {

    /**
     * Assigned in onCreateView and governed by autoClearedValue, so it is only read from code that
     * runs while a view exists.
     */
    private var binding: FragReviewListBinding by autoClearedValue()

    @Inject
    lateinit var flag: Flags

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    /**
     * Built once in onCreate rather than per view, so every view-lifecycle method below assumes it
     * is already initialised and reuses the same instance.
     */
    lateinit var mAdapter: ReviewListAdapter

    val viewModel by viewModels<ReviewListViewModel>()

    /**
     * Scoped to the activity rather than this fragment; only its toolbarVisible value is read,
     * once, when insets are attached.
     */
    private val bottomNavigationActivityVm: BottomNavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are optional; without them setArgs is never called.
        if (arguments != null) {
            val args = ReviewListFragmentArgs.fromBundle(requireArguments())
            viewModel.setArgs(args)
        }

        val viewBinder = ReviewItemBinder(flag)
        val imageLoader = Coil.imageLoader(requireContext())
        val textExpander = ReviewTextExpander()

        // The redesign flag is read once here and fixed for the adapter's lifetime, while the flag
        // object itself is also handed over for the binder and adapter to query.
        mAdapter = ReviewListAdapter(viewBinder, imageLoader, textExpander, flag, flag.isReviewRedesign())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the single-argument inflate, so no parent container is supplied at inflation time.
        binding = FragReviewListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the attach made in applyBottomInsets for the view being torn down.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the book-details observer, so results from the report screen are
        // handled whether or not details have loaded yet.
        setReviewActions()

        viewModel.getNetworkState().observe(viewLifecycleOwner, mAdapter::updateNetworkState)
        // Setup waits for non-null details; a null emission returns early, and every later
        // non-null emission runs the whole block again.
        viewModel.getBookDetailsLiveData().observe(viewLifecycleOwner) {
            it ?: return@observe
            // Default order is most reactions first, the same pair toSortOption gives for the
            // mostLiked menu item.
            viewModel.applyReviewSort(
                ReviewSortColumn.REACTION_COUNT,
                SortDirection.DESC
            )
            setupUI()
            applyBottomInsets()
            setupAdapter(mAdapter)
            setReviewCallbacks(view)
            observeLatestUserRating()
        }

        // With the flag on, the options dialog's result opens the report screen and sends a NORMAL
        // flag; a missing result or one already reported does nothing.
        if (flag.isThreadsInReviews()) {
            setFragmentResultListener("options_dialog_key") { _, bundle ->
                val returnedData =
                    bundle.get("options_return_review_data_key") as OptionsReviewReturnData?
                if (returnedData != null && !returnedData.isReported) {
                    // Passes this screen's destination id alongside the report direction, so the
                    // navigation is tied to the review list being the current destination.
                    NavHostFragment.findNavController(this@ReviewListFragment).navigateIfOnDestination(
                        R.id.reviewListFragment,
                        ReviewListFragmentDirections.openReportFragment(
                            returnedData.reviewId,
                        )
                    )
                    // The enum name is lowercased with the default locale, so NORMAL is sent as
                    // "normal".
                    viewModel.reportReview(
                        returnedData.reviewId,
                        ReviewFlag2.NORMAL.toString().lowercase(Locale.getDefault())
                    )
                }
            }
        }
    }

    private fun setupAdapter(adapter: ReviewListAdapter) {
        // Book details are pushed once if present; the emotions observer skips null or empty
        // lists, so the adapter keeps the emotions it last received.
        viewModel.getBookDetails()?.let { adapter.updateBookDetails(it) }
        viewModel.getReactionsLiveData().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapter.updateEmotions(it)
            }
        }
    }

    /**
     * Launched in the view's scope but gated on the fragment's lifecycle, so collection pauses
     * below STARTED and ends with the view; collectLatest drops work for a count superseded by a
     * newer one.
     */
    private fun observeLatestUserRating() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUserReviewCountFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { userRatingCount ->
                    if (userRatingCount != 0) {
                        // A count of zero is skipped, so a zero emission leaves the last non-zero
                        // comment count in place.
                        viewModel.setCommentCount(userRatingCount)
                    }
                }
        }
    }

    private fun setReviewActions() {
        // The report screen returns the review id under "reported"; a bundle without that key
        // leaves the selection unchanged.
        setFragmentResultListener("getReviewId") { _, bundle ->
            val result = bundle.getString("reported")
            result?.let { reviewId ->
                viewModel.selectReview(reviewId)
            }
        }

        // An empty id means nothing is selected and is ignored.
        viewModel.getSelectedReviewIdLiveData().observe(viewLifecycleOwner) { id ->
            if (id.isNotEmpty()) {
                mAdapter.setReportedId(id)
                // The saved position comes from onReportClicked; without one, only the adapter's
                // reported id and the view model's client state change and no row is redrawn.
                val pos = viewModel.getScrollPositionLiveData().value
                pos?.let { scrollPosition ->
                    mAdapter.notifyItemChanged(scrollPosition)
                }
                viewModel.updateClientReportedState(id, true)
            }
        }
    }

    private fun setReviewCallbacks(view: View) {
        // Installed after details arrive, so taps are only wired once the list has its data.
        mAdapter.setListener(object : ReviewListAdapter.ReviewListener {
            override fun onUserClicked(
                profileId: String,
                isMine: Boolean,
                scrollPosition: Int,
            ) {
                showProfile(profileId, isMine, scrollPosition)
            }

            override fun onWriteReviewClicked() {
                viewModel.retry()
            }

            override fun onEditReview(
                reviewId: String,
                rating: Int,
                reviewText: String,
                firstName: String,
                lastName: String,
                emotions: List<Emotion>,
            ) {
                // Opens the shared options dialog with the full review payload plus this book's
                // consumable id, tagged as coming from the review list.
                findNavController().navigate(
                    navigationId.nav_graph_options_dialog,
                    bundleOf(
                        "options_key" to ScreenData.UserReviewData(
                            reviewId,
                            rating,
                            reviewText,
                            firstName,
                            lastName,
                            emotions,
                            viewModel.getConsumableId(),
                            ReviewSourceType.REVIEW_LIST
                        )
                    )
                )
            }

            override fun onReactionClicked(reviewId: String, reactionList: List<Emotion>) {
                // A mutable copy is passed, so the view model never receives the adapter's own
                // list instance.
                viewModel.reactOnReview(reviewId, reactionList.toMutableList())
            }

            override fun onPlaceholderClicked() {
                openWriteReview()
            }

            override fun onCommentsClicked(reviewId: String, commentCount: Int) {
                // Analytics are sent first with the count at tap time, then the comment screen
                // opens, then the view model is told which review to scroll to.
                viewModel.sendCommentAnalytics(reviewId, commentCount)
                openReviewDetail(reviewId)
                viewModel.scrollToReview(reviewId)
            }

            override fun onReviewExpanded(reviewId: String, isReviewExpanded: Boolean) {
                viewModel.updateReviewTextState(reviewId, isReviewExpanded)
            }

            // An already reported review only shows a snackbar and sends FLAGGED; otherwise the
            // report screen opens and NORMAL is sent.
            override fun onReportClicked(isReported: Boolean, reviewId: String, position: Int) {
                if (isReported) {
                    val message = getString(string.review_already_reported)
                    SnackbarBuilder(view, message, Snackbar.LENGTH_SHORT).build().show()
                    viewModel.reportReview(
                        reviewId,
                        ReviewFlag2.FLAGGED.toString().lowercase(Locale.getDefault())
                    )
                } else {
                    NavHostFragment.findNavController(this@ReviewListFragment).navigateIfOnDestination(
                        R.id.reviewListFragment,
                        ReviewListFragmentDirections.openReportFragment(
                            reviewId
                        )
                    )
                    // Stored before navigating so that when the report screen answers through
                    // "getReviewId", setReviewActions can redraw exactly this row.
                    viewModel.setScrollPosition(position)
                    viewModel.reportReview(
                        reviewId,
                        ReviewFlag2.NORMAL.toString().lowercase(Locale.getDefault())
                    )
                }
            }

            override fun onReviewUpdated(
                reviewId: String,
                profileId: String,
                isMine: Boolean,
                liked: Boolean,
                reported: Boolean,
                reactionList: List<Emotion>,
            ) {
                // Opens the same options dialog as onEditReview but with the review's state
                // (liked, reported, reactions) instead of its editable text.
                findNavController().navigate(
                    navigationId.nav_graph_options_dialog,
                    bundleOf(
                        "options_key" to ScreenData.ReviewData(
                            reviewId = reviewId,
                            profileId = profileId,
                            isCurrentUser = isMine,
                            isReported = reported,
                            isLiked = liked,
                            reactionList = reactionList,
                            consumableId = viewModel.getConsumableId(),
                            sourceType = ReviewSourceType.REVIEW_LIST
                        )
                    )
                )
            }
        })
    }

    /**
     * The root view is the only view given to the inset handler.
     */
    private fun applyBottomInsets() {
        bottomControllerInsetter.attach(
            lifecycle,
            object : ViewListProvider {
                override fun getViews(): List<View> {
                    return listOf(binding.root)
                }
            },
            addBottomSize = bottomNavigationActivityVm.toolbarVisible.value == true
        )
    }

    private fun setupUI() {
        binding.apply {
            reviewsRecycler.adapter = mAdapter
            // The layout's binding expression of the first commit: each page of reviews goes to the adapter.
            viewModel.getReviewListLiveData().observe(viewLifecycleOwner) { EmotionBindingAdapters.bindReviews(reviewsRecycler, it) }
        }

        // observeAsState ties this composition to the review list, so the toolbar title, sort
        // action and pending scroll are re-evaluated whenever a new list arrives.
        binding.toolbar.setThemedContent {
            val reviewListLiveData = viewModel.getReviewListLiveData().observeAsState()
            viewModel.getViewState().event?.let { event ->
                when (event) {
                    is ReviewListEvent.ScrollToPosition -> {
                        // The event's position is compared with review ids, and the index of the
                        // first match is the scroll target; with no list loaded nothing scrolls.
                        reviewListLiveData.value?.indexOfFirst {
                            it.id == event.position
                        }?.let { position ->
                            binding.reviewsRecycler.scrollToPosition(position)
                            // The event is cleared only once scrolling settles to idle, and the
                            // listener removes itself so it acts on that single settle.
                            binding.reviewsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        viewModel.clearEvent()
                                        binding.reviewsRecycler.removeOnScrollListener(this)
                                    }
                                }
                            })
                        }
                    }
                }
            }

            // A missing list counts as zero reviews, e.g. with one review the actions list is
            // empty and no sort icon is shown.
            val reviewCount = reviewListLiveData.value?.size ?: 0
            val bookDetails = viewModel.getBookDetails()
            val title = bookDetails?.title
            // The sort action is only offered when there is more than one review
            val actions = if (reviewCount > 1) {
                persistentListOf(
                    Pair(
                        StaticIconHolder(AllIcons.Regular.ArrowUpArrowDown),
                        { showSortMenu(binding) },
                    ),
                )
            } else {
                persistentListOf()
            }

            NavigationBar(
                title = title,
                onBackClick = {
                    findNavController().navigateUp()
                },
                actions = actions,
                showShadow = true,
            )
        }

        // The error prompt always shows the no-connection variant, and its button asks the view
        // model to retry.
        binding.errorLayout.setThemedContent {
            PromptMessage(
                image = imageFromInternetConnection(true),
                title = titleFromInternetConnection(true),
                description = descriptionFromInternetConnection(true),
                modifier = Modifier.padding(AppTheme.dimensions.contentPadding),
                padding = AppTheme.dimensions.imageBaseSize,
                primaryButton = Pair(stringResource(id = string.try_again), {
                    viewModel.retry()
                }),
            )
        }

        // Both the view button and the design-system button below lead to the same openWriteReview
        // flow.
        binding.btnWriteReview.setDebouncedClickListener {
            openWriteReview()
        }

        // The button label is fixed at composition time by the threads-in-reviews flag.
        binding.btnWriteReviewDesignSystem.setThemedContent {
            Button(
                onClick = { openWriteReview() },
                text = if (flag.isThreadsInReviews()) {
                    getString(string.review_this_book)
                } else {
                    getString(string.write_a_review)
                },
                fullWidth = true,
            )
        }
    }

    private fun showSortMenu(binding: FragReviewListBinding) {
        // The popup is anchored to a dedicated view in the layout, not to the toolbar icon that
        // triggered it.
        val popupMenu = PopupMenu(requireContext(), binding.menuAnchor)
        popupMenu.menuInflater.inflate(R.menu.menu_sort_filter, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            viewModel.applySortFilter(toSortOption(item.itemId))
            // Returning true marks the click as handled.
            true
        }
        popupMenu.show()
    }

    private fun showProfile(profileId: String, isMine: Boolean, scrollPosition: Int) {
        // The scroll position travels with the navigation to the profile screen along with the
        // entry point.
        findNavController().navigateToProfile(
            profileId, isMine, scrollPosition, ProfileEntryPoint.REVIEW_LIST
        )
    }

    private fun openWriteReview() {
        // Tracking runs before the id check, so it fires even when the consumable id is empty and
        // no navigation follows.
        viewModel.trackScreenView()
        if (viewModel.getConsumableId().isNotEmpty()) {
            NavHostFragment.findNavController(this).navigateIfOnDestination(
                R.id.reviewListFragment,
                ReviewListFragmentDirections.openEmotionListFragment(
                    consumableId = viewModel.getConsumableId(),
                    from = ReviewSourceType.REVIEW_LIST,
                    activeBookType = DraroZo.EMPTY,
                )
            )
        } else {
            // Without a consumable id the write-review screen cannot be opened, so the tap only
            // logs an error.
            Timber.e("consumable id is not set")
        }
    }

    /**
     * Called from onCommentsClicked; opens the comment list for the review with this book's
     * consumable id.
     */
    fun openReviewDetail(reviewId: String) {
        NavHostFragment.findNavController(this).navigateIfOnDestination(
            R.id.reviewListFragment,
            ReviewListFragmentDirections.openCommentListFragment(
                reviewId,
                viewModel.getConsumableId()
            )
        )
    }

    companion object {
        @JvmStatic
        fun toSortOption(
            itemId: Int
        ): Pair<ReviewSortColumn, SortDirection> {
            // Maps menu ids to a column: mostLiked gives REACTION_COUNT, mostRecent gives
            // SUBMITTED, and any other id, ratingLToH included, gives RATING.
            val sortColumn = when (itemId) {
                R.id.mostLiked -> ReviewSortColumn.REACTION_COUNT
                R.id.mostRecent -> ReviewSortColumn.SUBMITTED
                else -> ReviewSortColumn.RATING
            }
            // Only ratingLToH sorts ascending, so e.g. mostRecent yields SUBMITTED with DESC and
            // an unknown id yields RATING with DESC.
            val direction =
                if (itemId == R.id.ratingLToH) SortDirection.ASC else SortDirection.DESC
            return sortColumn to direction
        }
    }
}
