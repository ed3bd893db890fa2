/*
 * Holds the options screen's state, seeded from the saved-state entry "options_key", and sends
 * like toggles for a comment or a review through the matching repository. Each like method copies
 * the incoming reactions, toggles them, posts the change from viewModelScope and, only when the
 * post succeeds, flips the liked flag on the current state. likeComment needs the state to be
 * CommentData and likeReview needs ReviewData, since each casts the state to that type.
 */
package com.galdemex.bookreviews.options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookreviews.ScreenData
import bookreviews.toggleEmotionReaction
import bookreviews.toggleLikeReaction
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.commentlist.LikeReactionPost
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListRepository
import app.comments2.ThreadOfReviewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OptionsViewModel @Inject constructor(
    private val threadRepository: ThreadOfReviewRepository,
    private val reviewListRepository: ReviewListRepository,
    private val flag: Flags,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as null when the saved state has no entry under "options_key".
     */
    private val mutableState: MutableStateFlow<ScreenData?> = MutableStateFlow(savedStateHandle["options_key"])
    val state: StateFlow<ScreenData?> = mutableState

    fun isFlagEnabled() = flag.isPublicUserProfile()

    fun likeComment(commentId: String, reactionList: List<Like>) {
        // Per-element copies keep the reactions as they were passed in, before the toggle below
        // runs.
        val copyList = reactionList.map { it.copy() }
        // The toggle works on a new mutable list, so the caller's list object itself is not
        // reordered or resized.
        val (list1, list2) = toggleLikeReaction(reactionList.toMutableList())
        val reactionPost = LikeReactionPost(commentId, "comment", list1)

        viewModelScope.launch {
            val isResponseSuccess = threadRepository.postLikeCountOnComment(list2, copyList, reactionPost)
            if (isResponseSuccess) {
                val state = this@OptionsViewModel.state.value as ScreenData.CommentData
                // Treats a null userReacted as false, so null becomes true and true becomes false.
                mutableState.value = state.copy(userReacted = !(state.userReacted == true))
            }
        }
    }

    fun likeReview(reviewId: String, reactionList: List<Emotion>) {
        val copyList = reactionList.map { it.copy() }
        // Only the first list of the toggle result is used to build the post.
        val list = toggleEmotionReaction(reactionList.toMutableList(), 1).first
        val post = ReactionPost(reviewId, "review", list)

        viewModelScope.launch {
            val isResponseSuccess = reviewListRepository.postReaction(reactionList, copyList, post)
            if (isResponseSuccess) {
                // Reads the latest state when the response arrives, not the state at call time.
                val state = this@OptionsViewModel.state.value as ScreenData.ReviewData
                mutableState.value = state.copy(isLiked = !state.isLiked)
            }
        }
    }
}
