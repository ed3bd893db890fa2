/*
 * A bottom-sheet dialog where the user rates a book, optionally writes review text, and submits,
 * edits or deletes the review. onCreate reads the navigation arguments into ReviewViewModel and
 * may immediately ask it to move on to the review list, comment list or emotion list. The view
 * model sends one-shot navigation events, which onViewCreated consumes and handleNavigation
 * dispatches. Three LiveData network states (reviewResource, deleteReviewResource, ratingResource)
 * set whether the submit button is enabled, its label, and the error and progress visibility.
 * Submitting and deleting both end in handleSubmitResult, which picks a snackbar and the next
 * destination.
 */
package com.galdemex.bookreviews.reviews.modules.createreview

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bottomsheet.createTranslucentBottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.galdemex.account.R as AccountR
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.base.util.addAfterTextChangedListener
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.bookreviews.emotions.common.BookStatusViewModel
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewNavigation
import com.galdemex.bookreviews.user.viewmodels.UserProfileViewModel
import com.galdemex.emotions.R as EmotionsR
import app.reviews.databinding.CreateReviewBinding
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.formats.BookFormatDialogCallbacks
import icons2.Regular
import icons.AllIcons
import javax.inject.Inject
import bookimage.hideKeyboard
import kotlinx.collections.immutable.toImmutableList
import app.navigation.scaffold.InsetCalculationStrategy
import app.navigation.scaffold.NavigationBar
import app.bookutils.setProgressTint
import app.icons2.Trash
import app.icons2.Xmark
import review.ReviewScreen
import timber.log.Timber

@AndroidEntryPoint
class CreateReviewFragment : Hilt_CreateReviewFragment(), BottomNavigationAware {

    /**
     * Injected callbacks that are used only by the NextBookWithEmotions branch of
     * handleNavigation, to open the format dialog.
     */
    @Inject
    lateinit var reviewsEmotionsNavigation: BookFormatDialogCallbacks

    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Starts as the edit review from the arguments, and loadEditReview replaces it when a review
     * with a non-blank id is applied. It is passed to submitReview and to the emotion-list
     * navigation.
     */
    private var editReview: EditReview? = null

    /**
     * Assigned in onCreateView, so every binding access has to happen after that point in the
     * lifecycle.
     */
    private var binding: CreateReviewBinding by autoClearedValue()
    private val bookStatusViewModel: BookStatusViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
        // Without arguments nothing is loaded, and the only work done is the profile fetch below.
        if (arguments != null) {
            val args = CreateReviewFragmentArgs.fromBundle(
                requireArguments()
            )
            editReview = args.editReview
            reviewViewModel.loadArgs(args)

            // Only the first true flag acts, checked in the order review list, comment list, then
            // not-from-emotions. The resulting navigation goes through the view model's navigation
            // stream, which this fragment only observes from onViewCreated.
            if (args.isReviewList) {
                loadReviewList()
            } else if (args.isCommentList) {
                saveReview()
            } else if (!args.isFromEmotions) {
                loadEmotionList()
            }
        }

        // Runs whether or not arguments were present.
        userProfileViewModel.fetchUserProfile()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createTranslucentBottomSheetDialog(
            fragment = this,
            enableFullScreenDragging = true,
            fitToContents = true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateReviewBinding.inflate(layoutInflater)

        // Text that is empty or only whitespace skips the submit call and goes straight to
        // handleSubmitResult. When hasMissingUserName is true the review is submitted here;
        // otherwise the text is stored and the review-info step is shown.
        binding.layWriteReview.btnReview.setOnClickListener {
            if (isReviewTextEmpty()) {
                handleSubmitResult()
            } else {
                if (reviewViewModel.hasMissingUserName()) {
                    reviewViewModel.submitReview(
                        editReview = editReview,
                        text = binding.layWriteReview.editText.text.toString()
                    )
                } else {
                    reviewViewModel.updateReviewText(binding.layWriteReview.editText.text.toString())
                    reviewViewModel.navigateToReviewInfo()
                }
            }
        }

        // The label matches what a click will do. When hasMissingUserName is false and the text is
        // not blank, the click opens review info, so the label reads "next". In every other case
        // it reads update when editing and submit when not.
        binding.layWriteReview.editText.addAfterTextChangedListener {
            binding.layWriteReview.btnReview.text =
                getString(
                    if (!reviewViewModel.hasMissingUserName()) {
                        if (binding.layWriteReview.editText.text.isBlank()) {
                            if (reviewViewModel.isEditingReview) {
                                R.string.review_comment_update
                            } else {
                                R.string.submit
                            }
                        } else {
                            R.string.next
                        }
                    } else {
                        if (reviewViewModel.isEditingReview) {
                            R.string.review_comment_update
                        } else {
                            R.string.submit
                        }
                    }
                )

            // When editing, the button needs non-empty text; when creating, it needs a nonzero
            // rating. For example, a new review with rating 0 keeps the button disabled whatever
            // text is typed.
            val enabled = if (reviewViewModel.isEditingReview) {
                isReviewTextEmpty()
            } else {
                reviewViewModel.rating == 0
            }.not()
            setSubmitEnabled(enabled)
        }

        // A rating of 0 is raised to 1 before it is forwarded, so the view model is never given a
        // rating below one star, whether the change came from the user or from code.
        binding.layWriteReview.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            ratingBar.rating = if (rating == 0F) 1F else rating
            reviewViewModel.onRatingChanged(ratingBar.rating, fromUser)
        }
        binding.layWriteReview.ratingBar.setProgressTint(R.color.orange_50)
        setupTouchListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each event is consumed at most once, so a re-observed event does not navigate again, and
        // a null or already-consumed event is ignored.
        reviewViewModel.navigation.observe(viewLifecycleOwner) {
            it?.consume()?.let { navigation -> handleNavigation(navigation) }
        }

        setHeader()

        // Pre-fills the rating and text from the edit arguments before the state observers below
        // start.
        editReview?.let { setRatingAndText(it.rating, it.reviewText) }

        // The error and progress visibility also checks deleteReviewResource, so an idle state on
        // this stream cannot hide an error or spinner from the delete request. While loading, the
        // rating bar becomes indicator-only.
        reviewViewModel.reviewResource.observe(viewLifecycleOwner) {
            it ?: return@observe
            setSubmitEnabled(it.isLoading.not())
            setSubmitText(it)
            if (it.isSuccess) {
                handleSubmitResult()
            }
            binding.layWriteReview.ratingBar.setIsIndicator(it.isLoading)
            binding.layWriteReview.tvError.visibility =
                if (it.isError || reviewViewModel.deleteReviewResource.value?.isError == true) View.VISIBLE else View.GONE
            binding.layWriteReview.progressBar.visibility =
                if (it.isLoading || reviewViewModel.deleteReviewResource.value?.isLoading == true) View.VISIBLE else View.GONE
        }
        // The emitted value is used directly as a View visibility constant for the text field.
        reviewViewModel.ratingVisibility.observe(viewLifecycleOwner) { isWriteAReviewVisible ->
            binding.layWriteReview.editText.visibility = isWriteAReviewVisible
        }
        reviewViewModel.ratingResource.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.layWriteReview.ratingBar.isEnabled = !it.isLoading
            // Because && binds tighter than ||, the button is disabled while the rating is saving,
            // or when editing with empty text.
            setSubmitEnabled((reviewViewModel.isEditingReview && isReviewTextEmpty() || it.isLoading).not())
        }

        // This use case is for deleting the review
        reviewViewModel.deleteReviewResource.observe(viewLifecycleOwner) {
            it ?: return@observe
            setSubmitEnabled(it.isLoading.not())
            setSubmitText(it)
            if (it.isSuccess) {
                handleSubmitResult(true)
            }
            binding.layWriteReview.tvError.visibility =
                if (it.isError || reviewViewModel.reviewResource.value?.isError == true) View.VISIBLE else View.GONE
            binding.layWriteReview.progressBar.visibility =
                if (it.isLoading || reviewViewModel.reviewResource.value?.isLoading == true) View.VISIBLE else View.GONE
        }

        // set the rating if the flow is from player
        if (reviewViewModel.sourceType == ReviewSourceType.PLAYER) {
            setRatingAndText(reviewViewModel.rating, "")
            loadEditReview(editReview)
        } else if (!reviewViewModel.isEditingReview) {
            setRatingAndText(reviewViewModel.rating, "")
        }

        // Non-null bookshelf statuses are copied into the view model, which keeps the latest one.
        bookStatusViewModel.loadBookshelfStatus(reviewViewModel.contentId)
        bookStatusViewModel.getBookshelfStatus().observe(viewLifecycleOwner) { bookListStatus ->
            bookListStatus?.let {
                reviewViewModel.bookshelfStatus = it
            }
        }
    }

    /**
     * Passes the current text, content id, source type and emotions to ReviewInfoFragment as
     * bundle arguments. It is added to the child container with a back-stack entry, so back
     * returns to this sheet.
     */
    private fun showReviewInfo() {
        val fragment = ReviewInfoFragment()
        fragment.arguments = Bundle().apply {
            putString("review_text", binding.layWriteReview.editText.text.toString())
            putString("consumableId", reviewViewModel.contentId)
            putSerializable("created_from", reviewViewModel.sourceType)
            putParcelable("emotions", Emotions(reviewViewModel.emotions))
        }
        childFragmentManager.beginTransaction()
            .add(EmotionsR.id.container, fragment)
            .addToBackStack("")
            .commit()
    }

    /**
     * Publishes the result under the same request key as navigateAfterUpdate, but with the delete
     * flag, then pops up to and including the emotion list destination.
     */
    private fun navigateAfterDelete() {
        hideKeyboard()
        setFragmentResult(
            "options_dialog_key",
            bundleOf("options_return_delete_key" to true)
        )
        findNavController().popBackStack(EmotionsR.id.emotionListFragment, true)
    }

    /**
     * Like navigateAfterDelete, but the result bundle carries the update flag instead of the
     * delete flag.
     */
    private fun navigateAfterUpdate() {
        hideKeyboard()
        setFragmentResult(
            "options_dialog_key",
            bundleOf("options_return_update_key" to true)
        )
        findNavController().popBackStack(EmotionsR.id.emotionListFragment, true)
    }

    /**
     * This method is used to load the edit review
     */
    private fun loadEditReview(editReview: EditReview?) {
        // The rating and text are applied for any non-null review. The header, the stored
        // editReview and the view model are updated only when the review has a non-blank id.
        editReview?.let { review ->
            setRatingAndText(review.rating, review.reviewText)
            if (review.reviewId.isNotBlank()) {
                setHeader()
                this.editReview = editReview
                reviewViewModel.applyEditReview(editReview)
            }
        }
    }

    /**
     * A null reviewText leaves the text already in the field unchanged.
     */
    private fun setRatingAndText(rating: Int, reviewText: String?) {
        binding.layWriteReview.ratingBar.rating = rating.toFloat()
        reviewText?.let {
            binding.layWriteReview.editText.setText(it)
        }
    }

    /**
     * The title and the delete action depend on isEditingReview as it stands when the content is
     * built, so callers set the header again after the edit state may have changed. The close
     * action runs submitReview, and only the back action simply pops the screen.
     */
    private fun setHeader() {
        binding.layHeader.setThemedContent {
            val deleteDescription = stringResource(R.string.delete)
            val deleteIcon = remember {
                StaticIconHolder(
                    imageVector = AllIcons.Regular.Trash,
                    contentDescription = deleteDescription
                )
            }
            val closeDescription = stringResource(R.string.close)
            val closeIcon = remember {
                StaticIconHolder(
                    imageVector = AllIcons.Regular.Xmark,
                    contentDescription = closeDescription
                )
            }
            val isEdit = reviewViewModel.isEditingReview
            val title = if (isEdit) {
                stringResource(R.string.review_edit)
            } else {
                stringResource(R.string.review)
            }

            NavigationBar(
                title = title,
                onBackClick = { closeScreen() },
                actions = listOfNotNull(
                    if (reviewViewModel.isEditingReview) deleteIcon to { showDeleteDialog() } else null,
                    closeIcon to { submitReview() }
                ).toImmutableList(),
                insetCalculationStrategy = InsetCalculationStrategy.Dynamic,
            )
        }
    }

    private fun setSubmitEnabled(isEnabled: Boolean) {
        binding.layWriteReview.btnReview.isEnabled = isEnabled
    }

    /**
     * While loading, the label is blanked so that only the progress bar shows activity.
     */
    private fun setSubmitText(networkStateUIModel: NetworkStateUIModel) {
        binding.layWriteReview.btnReview.text = when {
            networkStateUIModel.isLoading -> ""
            reviewViewModel.isEditingReview -> getString(R.string.review_comment_update)
            else -> getString(R.string.submit)
        }
    }

    /**
     * The delete request is sent only on the positive button, and cancel just dismisses the
     * dialog.
     */
    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.Galdemex_AlertDialogTheme)
        builder.setTitle(getString(R.string.delete_review))
        builder.setMessage(getString(R.string.sure_to_delete_review))
        builder.setPositiveButton(getString(R.string.delete)) { _, _ ->
            reviewViewModel.requestDeleteReview()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        builder.show()
    }

    private fun showSnackbar(message: Int) {
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            getString(message),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Each destination call checks that createReviewFragment is the current destination, so an
     * event that arrives after leaving the screen is not acted on.
     */
    private fun handleNavigation(navigation: ReviewNavigation) {
        when (navigation) {
            ReviewNavigation.EmotionList -> {
                // Without a content id the navigation is skipped and only a warning is logged.
                // Note that sourceType!! throws if the source type is null.
                if (reviewViewModel.contentId.isNotEmpty()) {
                    findNavController()
                        .navigateIfOnDestination(
                            EmotionsR.id.createReviewFragment,
                            CreateReviewFragmentDirections.openEmotionList(
                                consumableId = reviewViewModel.contentId,
                                rating = reviewViewModel.rating,
                                from = reviewViewModel.sourceType!!,
                                editReview = editReview,
                                activeBookType = reviewViewModel.draroZo,
                                showRecommendedBooks = reviewViewModel.isPublic
                            )
                        )
                } else {
                    Timber.w("consumable id is not set")
                }
            }
            ReviewNavigation.ReviewList -> {
                findNavController()
                    .navigateIfOnDestination(
                        EmotionsR.id.createReviewFragment,
                        CreateReviewFragmentDirections.openReviewList(
                            reviewViewModel.contentId,
                            reviewViewModel.reviewSource
                        )
                    )
            }
            ReviewNavigation.CommentList -> {
                findNavController()
                    .navigateIfOnDestination(
                        EmotionsR.id.createReviewFragment,
                        CreateReviewFragmentDirections.openCommentListFromDeepLink(
                            reviewViewModel.reviewSource,
                            reviewViewModel.contentId
                        )
                    )
            }
            ReviewNavigation.ReviewInfo -> {
                showReviewInfo()
            }
            ReviewNavigation.EnterCredentials -> {
                // Opens the create-account flow through a deep-link URI rather than a generated
                // direction.
                findNavController().navigate(Uri.parse("exampleapp://?action=showCreateAccount"))
            }
            ReviewNavigation.LandingPage -> {
                try {
                    // getBackStackEntry throws when the landing page is not on the back stack
                    findNavController().getBackStackEntry(AccountR.id.landingFragment)
                    // When the landing page is found, the stack is popped back to it and the
                    // landing page is kept; when it is missing, the default destination is opened
                    // instead.
                    findNavController().popBackStack(AccountR.id.landingFragment, false)
                } catch (e: IllegalArgumentException) {
                    findNavController().navigate(CreateReviewFragmentDirections.openDefaultDestination())
                }
            }
            ReviewNavigation.NextBookWithEmotions -> {
                reviewsEmotionsNavigation.openFormatDialog(
                    fragment = this,
                    requestCode = EmotionsR.id.createReviewFragment,
                    requestKey = reviewViewModel.contentId,
                    draroZo = reviewViewModel.draroZo
                )
            }
            ReviewNavigation.PopInclusiveAfterDelete -> {
                navigateAfterDelete()
            }
            ReviewNavigation.PopInclusiveToEmotions -> {
                navigateAfterUpdate()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Whitespace-only text counts as empty, so "   " gives true.
     */
    private fun isReviewTextEmpty() = binding.layWriteReview.editText.text.trim().isEmpty()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding.layWriteReview.editText.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }

    private fun saveReview() {
        reviewViewModel.navigateToCommentList()
    }

    private fun loadEmotionList() {
        reviewViewModel.navigateToEmotionList()
    }

    private fun loadReviewList() {
        reviewViewModel.navigateToReviewList()
    }

    /**
     * The screen is tracked before the flow branches. From the player, the flow ends through
     * handleSubmitResult; from elsewhere, it moves on to emotions.
     */
    private fun submitReview() {
        reviewViewModel.trackScreen(ReviewScreen.CREATE_REVIEW)
        if (reviewViewModel.sourceType == ReviewSourceType.PLAYER) {
            handleSubmitResult()
        } else {
            reviewViewModel.navigateToEmotions()
        }
    }

    fun closeScreen() {
        hideKeyboard()
        findNavController().popBackStack()
    }

    /**
     * Player reviews that are public go to the next book, with no snackbar. Otherwise an edit
     * shows a deleted or edited message, and a new review shows a message only when it has text.
     * The flow then moves to the after-delete or emotions navigation. For example, a rating-only
     * new review from a list gives no snackbar and then navigateToEmotions.
     */
    fun handleSubmitResult(isDeleteReview: Boolean = false) {
        if (reviewViewModel.sourceType == ReviewSourceType.PLAYER &&
            reviewViewModel.isPublic
        ) {
            reviewViewModel.navigateToNextBook()
        } else {
            if (reviewViewModel.isEditingReview) {
                showSnackbar(
                    if (isDeleteReview) R.string.review_deleted else R.string.review_edited
                )
            } else if (!isReviewTextEmpty()) {
                showSnackbar(R.string.review_created)
            }
            if (isDeleteReview) {
                reviewViewModel.navigateAfterDelete()
            } else {
                reviewViewModel.navigateToEmotions()
            }
        }
    }
}
