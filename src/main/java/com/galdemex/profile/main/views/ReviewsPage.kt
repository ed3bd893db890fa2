/*
 * Shows a paged list of profile reviews inside a scaffold with a titled navigation bar that calls
 * back on back press. Reviews come from the view model's paging stream as LazyPagingItems, whose
 * refresh load state picks one of four screens: a centred spinner, an error prompt with retry, an
 * empty-state prompt, or the review list. The private reviews extension fills the LazyColumn,
 * turning each loaded ProfileReview into a ProfileReviewItem and passing item clicks to the
 * caller's callbacks. One list state is shared by the scaffold and the LazyColumn.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.explore.entities.mappers.toCoverEntity
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.review.ProfileReviewItem
import com.galdemex.profile.main.ReviewsViewModel
import app.ui.components.descriptionFromInternetConnectionReview
import app.ui.components.imageFromInternetConnection
import kotlinx.collections.immutable.toImmutableList
import app.navigation.scaffold.NavigationBarHolder
import app.icons6.Reviews
import app.icons4.Pictograms
import promptmessage.PromptMessage
import app.reviews2.toReviewReaction
import scaffold.ScaffoldWithLazyList
import app.spacing.plusM

@Composable
fun ReviewsPage(
    model: ReviewsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onReviewClick: (ProfileReview) -> Unit,
    onReviewCommentClick: (ProfileReview) -> Unit,
    showOwnActions: Boolean
) {
    // Collecting here ties the paging stream to composition, so new pages and load-state changes
    // recompose this function. The same pagingItems object drives both the state checks and the
    // list.
    val pagingItems = model.reviews.collectAsLazyPagingItems()
    // This state is given to both ScaffoldWithLazyList and the LazyColumn, so both work from one
    // scroll position.
    val lazyListState = pagingItems.rememberPublicPageListState()
    ScaffoldWithLazyList(
        listState = lazyListState,
        navBarHolder = NavigationBarHolder(
            title = stringResource(id = R.string.profile_option_my_reviews),
            onBackPressed = onBackPressed,
            applyElevation = true
        ),
    ) {
        // Only the refresh state picks the branch, so append loading or append errors for later
        // pages keep the list on screen. For example, NotLoading with 0 items shows the empty
        // prompt, and NotLoading with 3 items shows the list.
        when (pagingItems.loadState.refresh) {
            is LoadState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = GaldemexThemeTokens.colors.loadingIndicator,
                    strokeWidth = GaldemexThemeTokens.spaces.strokeWidth
                )
            }

            is LoadState.Error -> Box(
                modifier = Modifier.fillMaxSize()
            ) {
                PromptMessage(
                    image = imageFromInternetConnection(true),
                    description = descriptionFromInternetConnectionReview(true),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = GaldemexThemeTokens.spaces.medium.plusM(),
                            top = GaldemexThemeTokens.spaces.gutter,
                            end = GaldemexThemeTokens.spaces.medium.plusM(),
                            bottom = GaldemexThemeTokens.spaces.gutter
                        ),
                    primaryButton = Pair(stringResource(R.string.try_again), {
                        // Re-runs the failed load. When refresh goes back to Loading, this branch
                        // is replaced by the spinner.
                        pagingItems.retry()
                    })
                )
            }

            else -> if (pagingItems.itemCount == 0) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    PromptMessage(
                        image = Pictograms.Reviews,
                        title = stringResource(id = R.string.no_reviews_yet_title),
                        description = stringResource(id = R.string.review_empty_description),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(
                                start = GaldemexThemeTokens.spaces.medium.plusM(),
                                top = GaldemexThemeTokens.spaces.gutter,
                                end = GaldemexThemeTokens.spaces.medium.plusM(),
                                bottom = GaldemexThemeTokens.spaces.gutter
                            )
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.padding(
                        start = GaldemexThemeTokens.spaces.gutter,
                        end = GaldemexThemeTokens.spaces.gutter
                    ),
                    state = lazyListState
                ) {
                    // All row building is in the reviews extension below, which keeps this
                    // when-branch limited to layout.
                    reviews(
                        pagingItems = pagingItems,
                        onReviewClick = onReviewClick,
                        onReviewCommentClick = onReviewCommentClick,
                        showOwnActions = showOwnActions
                    )
                }
            }
        }
    }
}

/**
 * Adds one lazy item per paging slot, keyed by the review's consumableId, plus one trailing spacer
 * item. Each click lambda captures that row's ProfileReview, so the callbacks get the whole review
 * and not just its id.
 */
private fun LazyListScope.reviews(
    pagingItems: LazyPagingItems<ProfileReview>,
    onReviewClick: (ProfileReview) -> Unit, onReviewCommentClick: (ProfileReview) -> Unit, showOwnActions: Boolean
) {
    items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey { review -> review.consumableId }
    ) { index ->
        val review = pagingItems[index]
        // A null slot emits nothing, so it takes no height and gets no spacer.
        if (review != null) {
            ProfileReviewItem(
                reviewId = review.id,
                consumableId = review.consumableId,
                title = review.consumable?.title,
                createdAt = review.createdAt,
                reviewText = review.reviewText,
                rating = review.rating,
                cover = review.consumable?.cover?.toCoverEntity(),
                formats = review.consumable?.formats?.toImmutableList(),
                reactionList = review.reactionList.map { it.toReviewReaction() }.toImmutableList(),
                isCurrentUser = showOwnActions,
                onReviewClick = { onReviewClick(review) },
                onExpandClick = { onReviewCommentClick(review) }
            )
            // Adds a gutter after each review, so rows are spaced by one gutter each.
            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.gutter))
        }
    }
    // After the last review's own spacer, this adds a second gutter, so the list ends with two
    // gutters of space below it.
    item {
        Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.gutter))
    }
}
