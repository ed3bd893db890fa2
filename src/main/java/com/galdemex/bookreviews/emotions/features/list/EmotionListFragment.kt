/*
 * Shows a bottom-sheet dialog with a grid of emotions for a book review, lets the user pick some
 * and post them, then moves on to the next review screen. EmotionListViewModel owns the arguments,
 * the emotion list, the selection and the post state. ReviewViewModel receives the content id,
 * source type and user review. onCreate must pass the arguments to the view model before its ids
 * and source are read. onViewCreated then wires the grid and collects flows that drive visibility
 * and navigation.
 */
package com.galdemex.bookreviews.emotions.features.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import bottomsheet.createTranslucentBottomSheetDialog
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModel
import com.galdemex.emotions.R as EmotionsR
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.reviews.databinding.EmotionListBinding
import app.formats.BookFormatDialogCallbacks
import icons.AllIcons
import icons2.Regular
import app.icons2.Xmark
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import review.ReviewScreen
import app.navigation.scaffold.InsetCalculationStrategy
import app.navigation.scaffold.NavigationBar

/**
 * Fragment which displays emotion list.
 */
@AndroidEntryPoint
class EmotionListFragment :
    Hilt_EmotionListFragment(),
    BottomNavigationAware {

    /**
     * Both view models are scoped to this fragment through viewModels(), so they live as long as
     * the fragment's ViewModelStore and not beyond it.
     */
    private val emotionListViewModel: EmotionListViewModel by viewModels()
    private val reviewViewModel: ReviewViewModel by viewModels()

    /**
     * Used only by closeFragment, to open the format dialog after navigating up.
     */
    @Inject
    lateinit var reviewsEmotionsNavigation: BookFormatDialogCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
        // setArgs runs before consumableIds, source and hasEditReview are read below, so those
        // reads see the navigation arguments.
        if (arguments != null) {
            val args = EmotionListFragmentArgs.fromBundle(requireArguments())
            emotionListViewModel.setArgs(args)
        }

        if (!emotionListViewModel.hasEditReview()) {
            // The content id comes from the arguments only when no review is being edited.
            reviewViewModel.initContentId(emotionListViewModel.consumableIds.value.peekContent().id)
        }
        reviewViewModel.sourceType = emotionListViewModel.source
        // Runs on every onCreate, so a fragment recreated with a surviving ReviewViewModel starts
        // with no emotions held there.
        reviewViewModel.emotions.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createTranslucentBottomSheetDialog(this, true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = EmotionListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is not kept in a field, so the inflated view is bound again here and
        // captured by the listeners and collectors below.
        val binding = EmotionListBinding.bind(view)

        // The retry view is looked up inside the included error layout, and the safe call skips
        // wiring if it is absent.
        binding.layError.root.findViewById<View>(R.id.tvRetry)?.setOnClickListener {
            emotionListViewModel.fetchEmotions()
        }

        val emotionListAdapter = EmotionListAdapter()

        setupEmotions(binding, emotionListAdapter)

        // The header shows only a close action; remember keeps one icon holder across
        // recompositions.
        binding.layHeader.setThemedContent {
            NavigationBar(
                title = null,
                actions = persistentListOf(
                    remember {
                        StaticIconHolder(imageVector = AllIcons.Regular.Xmark)
                    } to { closeFragment() }
                ),
                insetCalculationStrategy = InsetCalculationStrategy.Dynamic,
            )
        }

        // Collection runs only while the view is at least STARTED, and collectLatest drops work
        // for a superseded model.
        viewLifecycleOwner.lifecycleScope.launch {
            emotionListViewModel.emotionsUiModel
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED
                )
                .collectLatest { emotionsUIModel ->
                    emotionListAdapter.setItems(emotionsUIModel.emotions)
                    // Example: while loading with an empty list, only the progress bar and
                    // viewError show. On an error with an empty list, tvError, viewError and
                    // layError show. With no error and nothing loading, an empty list shows
                    // viewError and tvEmptyList.
                    binding.btnNext.isVisible =
                        !emotionsUIModel.isLoading && emotionsUIModel.emotions.isNotEmpty()
                    binding.tvError.isVisible = emotionsUIModel.isError
                    binding.progressBar.isVisible = emotionsUIModel.isLoading
                    binding.viewError.isVisible = emotionsUIModel.emotions.isEmpty()
                    binding.layError.root.isVisible =
                        emotionsUIModel.isError && emotionsUIModel.emotions.isEmpty()
                    binding.tvEmptyList.isVisible =
                        emotionsUIModel.emotions.isEmpty() && !emotionsUIModel.isLoading && !emotionsUIModel.isError
                }
        }

        // loading next button
        viewLifecycleOwner.lifecycleScope.launch {
            // Null post states are skipped. While a post is loading, the next button is disabled
            // and the second spinner shows.
            emotionListViewModel.postState
                .filterNotNull()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    binding.btnNext.isEnabled = !it.peekContent().isLoading
                    binding.progressBar2.isVisible = it.peekContent().isLoading
                    // A successful post is the only trigger for moving to the next screen.
                    if (it.peekContent().isSuccess) {
                        navigateToEmotions()
                    }
                }
        }

        // For the player source, each non-null consumable re-initialises the review's content id,
        // replacing the one set in onCreate.
        if (emotionListViewModel.source == ReviewSourceType.PLAYER) {
            viewLifecycleOwner.lifecycleScope.launch {
                emotionListViewModel.consumable
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collectLatest {
                        it?.let {
                            reviewViewModel.initContentId(it.ids.id)
                        }
                    }
            }
        }

        if (emotionListViewModel.source == ReviewSourceType.PLAYER) {
            reviewViewModel.userReviewResource.observe(viewLifecycleOwner) {
                // A null or still-loading resource is ignored. A user review without an id carries
                // only its rating over, while one with an id becomes the edit review.
                if (it == null || it.isLoading) return@observe
                if (it.data.userReview.id == null) {
                    emotionListViewModel.setRating(it.data.userReview.rating)
                } else {
                    emotionListViewModel.setEditReview(
                        emotionListViewModel.toEditReview(it.data)
                    )
                }
            }
        }
    }

    private fun setupEmotions(binding: EmotionListBinding, emotionsAdapter: EmotionListAdapter) {
        // Three columns, with position 0 spanning all three. Seven items give one full-width row
        // for item 0, then two rows of three.
        binding.rvEmotions.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 3 else 1
                }
            }
        }
        binding.rvEmotions.adapter = emotionsAdapter
        // The adapter's callback value is passed to setPostEnabled.
        emotionsAdapter.setNoneAboveListener {
            emotionListViewModel.setPostEnabled(it)
        }

        // The view model's shouldTrack value is pushed back into the adapter's none-above
        // selection.
        emotionListViewModel.shouldTrack.observe(viewLifecycleOwner) {
            emotionsAdapter.setNoneAboveSelected(it)
        }

        // Posting does not navigate directly; the result arrives through postState, which calls
        // navigateToEmotions on success.
        binding.btnNext.setOnClickListener {
            val checkedIds = emotionsAdapter.selectedIds
            emotionListViewModel.postSelectedEmotions(checkedIds)
        }
    }

    private fun closeFragment() {
        // The screen is tracked before any navigation, on both branches.
        reviewViewModel.trackScreen(ReviewScreen.EMOTIONS)

        // For the player source with recommended books, the dialog is dismissed first and the
        // format dialog is then requested. The fragment's destination id is used as the request
        // code and the consumable id as the request key.
        if (emotionListViewModel.source == ReviewSourceType.PLAYER && emotionListViewModel.showRecommendedBooks) {
            NavHostFragment.findNavController(this).navigateUp()
            val consumableId = emotionListViewModel.consumableIds.value.peekContent()
            reviewsEmotionsNavigation.openFormatDialog(
                fragment = this,
                requestCode = EmotionsR.id.emotionListFragment,
                requestKey = consumableId.id,
                draroZo = emotionListViewModel.editing
            )
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Called only from the postState collector when a post succeeds. isFromEmotions is always
     * true, and the selected emotions are copied into a new list for the arguments.
     */
    private fun navigateToEmotions() {
        val consumableId = emotionListViewModel.consumableIds.value.peekContent()
        // The next screen opens with the emotions and arguments currently held by the view
        // model.
        NavHostFragment.findNavController(this).navigateIfOnDestination(
            EmotionsR.id.emotionListFragment,
            EmotionListDirections.create(
                consumableId = consumableId.id,
                rating = emotionListViewModel.rating,
                from = emotionListViewModel.source,
                editReview = emotionListViewModel.editReview,
                activeBookType = emotionListViewModel.editing,
                isFromEmotions = true,
                emotions = Emotions(emotionListViewModel.selectedEmotions.toList()),
                showRecommendedBooks = emotionListViewModel.showRecommendedBooks
            )
        )
    }
}
