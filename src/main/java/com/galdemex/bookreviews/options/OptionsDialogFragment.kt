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
import bookreviews.CommentOptionsData
import bookreviews.OptionsPage
import bookreviews.ReviewOptionsData
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.theme.setThemeContent
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.bookreviews.comments.features.commentList.CommentListDirections
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListFragmentDirections
import com.galdemex.emotions.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionsDialogFragment : Hilt_OptionsDialogFragment(), PaddingProvider {

    /**
     * Scoped to this dialog fragment, so the flag is read from its own instance.
     */
    private val viewModel: OptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // requireContext() is safe here because onCreateView runs only while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setThemeContent {
                // Every result goes out under the "options_dialog_key" request key. The bundle key
                // tells the listener which payload it holds: "options_return_update_key" for a
                // deleted review, "options_return_review_data_key" for a review report, and
                // "options_return_data_key" for comment report, delete or edit. A listener has to
                // read the key that matches its case.
                OptionsPage(
                    onDeleteReview = {
                        findNavController().h0()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_update_key" to true),
                        )
                    },
                    onProfileLinkClick = if (viewModel.isFlagEnabled()) {
                        { navigateToPublicProfile(findNavController(), it) }
                    } else {
                        // When the flag is off, no profile-link handler is passed, rather than a
                        // handler that does nothing.
                        null
                    },
                    onReportReview = { isReported, reviewId ->
                        findNavController().h0()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_review_data_key" to ReviewOptionsData(isReported, reviewId)),
                        )
                    },
                    onReportComment = { id, text ->
                        findNavController().h0()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_data_key" to CommentOptionsData(CommentAction.REPORT, id, text))
                        )
                    },
                    onDeleteComment = { id, text ->
                        findNavController().h0()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_data_key" to CommentOptionsData(CommentAction.DELETE, id, text))
                        )
                    },
                    onEditComment = { id, text ->
                        findNavController().h0()
                        setFragmentResult(
                            "options_dialog_key",
                            bundleOf("options_return_data_key" to CommentOptionsData(CommentAction.EDIT, id, text))
                        )
                    },
                    onProfileLinkClickInTheMainFeed = { reviewId, commentId ->
                        findNavController().h0()
                        findNavController().navigateIfOnDestination(
                            destinationId = R.id.reviewListFragment,
                            directions = ReviewListFragmentDirections.openCommentListFragment(reviewId, commentId)
                        )
                    },
                    onEditCommentInTheMainFeed = { reviewId, consumableId, rating, reviewText, firstName, lastName, emotions, from ->
                        findNavController().h0()
                        if (from == ReviewSourceType.COMMENT_LIST) {
                            // Only a COMMENT_LIST source goes here. CommentListDirections are
                            // checked against commentListFragment, so the destination id and the
                            // directions must name the same screen.
                            findNavController().navigateIfOnDestination(
                                destinationId = R.id.commentListFragment,
                                directions = CommentListDirections.openEmotionList(
                                    consumableId = consumableId,
                                    rating = rating,
                                    from = ReviewSourceType.COMMENT_LIST,
                                    editReview = EditReview(reviewId, rating, reviewText, firstName, lastName, emotions),
                                    bookFormat = DraroZo.EMPTY,
                                )
                            )
                        } else {
                            // Any source other than COMMENT_LIST, including unexpected ones, is
                            // sent to the review list and tagged REVIEW_LIST. The edit path never
                            // passes a real book format, only DraroZo.EMPTY.
                            findNavController().navigateIfOnDestination(
                                destinationId = R.id.reviewListFragment,
                                directions = ReviewListFragmentDirections.openEmotionListFragment(
                                    consumableId = consumableId,
                                    rating = rating,
                                    from = ReviewSourceType.REVIEW_LIST,
                                    editReview = EditReview(reviewId, rating, reviewText, firstName, lastName, emotions),
                                    bookFormat = DraroZo.EMPTY,
                                )
                            )
                        }
                    },
                )
            }
        }
    }
}
