/*
 * Builds a Compose view that shows OptionsPage and turns each of its callbacks into a navigation
 * step. Most actions first pop this destination off the back stack, then post a fragment result
 * under "options_dialog_key" for whichever screen registered a listener for it. The comment and
 * edit-review actions pop and then navigate onward, passing the screen id they expect to be on.
 * The profile action is offered only when the view model's flag check returns true.
 */
package com.galdemex.bookreviews.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.nav.navigateToPublicProfile
import bookreviews.CommentAction
import bookreviews.OptionsCommentReturnData
import bookreviews.OptionsPage
import bookreviews.OptionsReviewReturnData
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.bookreviews.comments.features.commentList.CommentListDirections
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListFragmentDirections
import com.galdemex.emotions.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the viewModels() delegate below can build OptionsViewModel with its
 * injected dependencies; no PaddingProvider member is overridden here.
 */
@AndroidEntryPoint
class OptionsDialogFragment : Hilt_OptionsDialogFragment(), PaddingProvider {

    /**
     * Scoped to this fragment and created lazily on first access, which happens while the content
     * below is first composed.
     */
    private val viewModel: OptionsViewModel by viewModels()

    /**
     * Declares ComposeView as its return type rather than View, and builds a new view with fresh
     * content on every view creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // The view uses the fragment's context, so it must not be called before the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setThemedContent {
                // All result callbacks share the request key "options_dialog_key" but differ in
                // bundle key: back sends options_return_update_key = true, review report sends
                // options_return_review_data_key with OptionsReviewReturnData, and report, delete
                // and edit comment send options_return_data_key with an OptionsCommentReturnData
                // whose CommentAction tells them apart. A listener must check which key is
                // present.
                OptionsPage(
                    onBackClicked = {
                        findNavController().popBackStack()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_update_key" to true),
                        )
                    },
                    onGoToProfileClicked = if (viewModel.isFlagEnabled()) {
                        { findNavController().navigateToPublicProfile(it) }
                    } else {
                        // isFlagEnabled() runs when this argument is evaluated during composition,
                        // not when the user taps; if it returns false, OptionsPage receives null
                        // instead of a profile callback.
                        null
                    },
                    onReviewReportClicked = { isReported, reviewId ->
                        findNavController().popBackStack()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_review_data_key" to OptionsReviewReturnData(isReported, reviewId)),
                        )
                    },
                    onCommentReportClicked = { id, text ->
                        findNavController().popBackStack()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_data_key" to OptionsCommentReturnData(CommentAction.REPORT, id, text))
                        )
                    },
                    onDeleteCommentClicked = { id, text ->
                        findNavController().popBackStack()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_data_key" to OptionsCommentReturnData(CommentAction.DELETE, id, text))
                        )
                    },
                    onEditCommentClicked = { id, text ->
                        findNavController().popBackStack()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_data_key" to OptionsCommentReturnData(CommentAction.EDIT, id, text))
                        )
                    },
                    goToCommentsClicked = { reviewId, consumableId ->
                        findNavController().popBackStack()
                        findNavController().navigateIfOnDestination(
                            id = R.id.reviewListFragment,
                            directions = ReviewListFragmentDirections.openCommentListFragment(reviewId, consumableId)
                        )
                    },
                    onEditReviewClicked = { reviewId, consumableId, rating, firstName, lastName, reviewText, emotions, from ->
                        findNavController().popBackStack()
                        if (from == ReviewSourceType.COMMENT_LIST) {
                            // popBackStack runs before this call, so the destination id checked
                            // here is that of the screen beneath the dialog, which must be the
                            // comment list. The rating is passed twice, once as a navigation
                            // argument and once inside EditReview.
                            findNavController().navigateIfOnDestination(
                                id = R.id.commentListFragment,
                                directions = CommentListDirections.openEmotionList(
                                    consumableId = consumableId,
                                    rating = rating,
                                    from = ReviewSourceType.COMMENT_LIST,
                                    editReview = EditReview(reviewId, rating, reviewText, firstName, lastName, emotions),
                                    activeBookType = DraroZo.EMPTY,
                                )
                            )
                        } else {
                            // Any source other than COMMENT_LIST, including unexpected ones, is
                            // sent to the review list and tagged REVIEW_LIST. The edit path never
                            // passes a real book format, only DraroZo.EMPTY.
                            findNavController().navigateIfOnDestination(
                                id = R.id.reviewListFragment,
                                directions = ReviewListFragmentDirections.openEmotionListFragment(
                                    consumableId = consumableId,
                                    rating = rating,
                                    from = ReviewSourceType.REVIEW_LIST,
                                    editReview = EditReview(reviewId, rating, reviewText, firstName, lastName, emotions),
                                    activeBookType = DraroZo.EMPTY,
                                )
                            )
                        }
                    },
                )
            }
        }
    }
}
