/*
 * Renders a user's public profile page: a top bar titled with the user's name, then a scrolling
 * list with the profile picture, the name and a paged list of the user's reviews. PublicPage
 * connects the navigation bar and list state to ProfileScaffold and passes it a content lambda.
 * PublicPageContent shows a spinner during the paging refresh and otherwise fills a LazyColumn.
 * addReviewItems picks the review rows, prompts and spacers for that column from the paging load
 * state and the profile flags. The scaffold and the column share one LazyListState, so both see
 * the same scroll position.
 */
package com.galdemex.profile.main.views

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.explore.entities.mappers.toCoverEntity
import com.galdemex.base.models.bookdetails.FormatsDto
import com.galdemex.base.models.profile.ProfileReview
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.review.ProfileReviewItem
import com.galdemex.profile.main.ProfileViewState
import com.galdemex.profile.main.getFullName2
import app.ui.components.descriptionFromInternetConnection
import app.ui.components.imageFromInternetConnection
import app.icons6.Reviews
import kotlinx.collections.immutable.toImmutableList
import app.navigation.scaffold.NavigationBarHolder
import app.icons4.Pictograms
import promptmessage.PromptMessage
import app.reviews2.toReviewReaction

@Composable
fun PublicPage(
    modifier: Modifier = Modifier,
    lazyPagingItems: LazyPagingItems<ProfileReview>,
    viewState: ProfileViewState,
    onBackPressed: () -> Unit,
    onReviewClick: (ProfileReview) -> Unit,
    onReviewCommentClick: (ProfileReview) -> Unit,
    onErrorRetryClicked: () -> Unit
) {
    // The list state is derived from the paging items so that an empty list gets its own state, as
    // described at rememberPublicPageListState.
    val listState = lazyPagingItems.rememberPublicPageListState()
    val userName = viewState.getFullName2()
    // remember has no keys, so the holder and the onBackPressed it captures are created on the
    // first composition and reused after that.
    val navBarHolder = remember {
        NavigationBarHolder(
            title = userName,
            onBackPressed = onBackPressed,
            applyElevation = false,
        )
    }
    // Reassigned on every recomposition because the remembered holder keeps the name from its
    // first composition; without this, a name that loads or changes later would never reach the
    // title.
    navBarHolder.title = userName

    // The content lambda casts viewState to ProfileViewState.ProfileData, so it may only run while
    // the state is that subtype; any other state makes the cast throw ClassCastException.
    ProfileScaffold(
        viewState = viewState,
        listState = listState,
        navigationBarHolder = navBarHolder,
        content = {
            PublicPageContent(
                viewState = viewState as ProfileViewState.ProfileData,
                lazyListState = listState,
                lazyPagingItems = lazyPagingItems,
                onReviewClick = onReviewClick,
                onReviewCommentClick = onReviewCommentClick,
                isPrivate = viewState.isPrivateProfile,
            )
        },
        onErrorRetryClicked = onErrorRetryClicked,
    )
}

@Composable
private fun PublicPageContent(
    modifier: Modifier = Modifier,
    viewState: ProfileViewState.ProfileData,
    lazyListState: LazyListState,
    lazyPagingItems: LazyPagingItems<ProfileReview>,
    onReviewClick: (ProfileReview) -> Unit,
    onReviewCommentClick: (ProfileReview) -> Unit,
    isPrivate: Boolean,
) {
    // Only the refresh state is checked, so the spinner replaces the whole page, header included,
    // while the first page or a full reload is loading; append loads keep the list on screen.
    if (lazyPagingItems.loadState.refresh is LoadState.Loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = GaldemexThemeTokens.colors.progressIndicator,
                strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth
            )
        }
    } else {
        LazyColumn(
            state = lazyListState,
        ) {
            item {
                // A missing picture URI falls back to Uri.EMPTY instead of null.
                ProfileHeader(viewState.pictureUri ?: Uri.EMPTY)
            }
            item {
                Text(
                    text = viewState.profile.getFullName(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = GaldemexThemeTokens.spaces.medium),
                    color = GaldemexThemeTokens.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = GaldemexThemeTokens.typography.headline
                )
            }
            // Review rows, prompts and spacers follow the header and name items in the same
            // LazyColumn, so their indices start at 2.
            addReviewItems(
                viewState = viewState,
                lazyPagingItems = lazyPagingItems,
                onReviewClick = onReviewClick,
                onReviewCommentClick = onReviewCommentClick,
                isPrivate =  isPrivate,
            )
        }
    }
}

// While the list is empty the state is tied to this paging items instance
@Composable
fun <T : Any> LazyPagingItems<T>.rememberPublicPageListState(): LazyListState {
    // With no items, a plain LazyListState at index 0 and offset 0 is remembered and keyed on this
    // LazyPagingItems, so a new instance resets the scroll to the top. Once items exist,
    // rememberLazyListState is used instead, which is saveable and survives configuration changes.
    // Switching between the two branches drops the state that the other branch held.
    return if (this.itemCount == 0) {
        remember(this) { LazyListState(0, 0) }
    } else {
        androidx.compose.foundation.lazy.rememberLazyListState()
    }
}

fun LazyListScope.addReviewItems(
    viewState: ProfileViewState.ProfileData,
    lazyPagingItems: LazyPagingItems<ProfileReview>,
    onReviewClick: (ProfileReview) -> Unit,
    onReviewCommentClick: (ProfileReview) -> Unit,
    isPrivate: Boolean,
) {
    // The leading spacer is added only for public profiles; private profiles get their spacer from
    // the when branch below unless the refresh failed.
    if (!viewState.isPrivateProfile) {
        item {
            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))
        }
    }
    when {

        // Branch order matters: a failed refresh shows the retry prompt even for a private
        // profile, and a private profile never lists reviews here.
        lazyPagingItems.loadState.refresh is LoadState.Error -> {
            item {
                // The try-again button calls retry on the paging items, which repeats the failed
                // load; this is separate from the onErrorRetryClicked handled by the scaffold.
                PromptMessage(
                    imageFromInternetConnection(true),
                    descriptionFromInternetConnection(true),
                    Modifier.padding(GaldemexThemeTokens.spaces.medium),
                    primaryButton = Pair(stringResource(id = R.string.try_again), { lazyPagingItems.retry() })
                )
            }
        }
        viewState.isPrivateProfile -> {
            item {
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))
            }
        }

        else -> {
            // Any one of the three conditions replaces the whole review list with a single prompt,
            // even when reviews are loaded; for example, 5 loaded reviews in preview mode still
            // show only the preview message.
            if (lazyPagingItems.itemCount == 0 ||
                !viewState.profile.isValidName ||
                viewState.isPreviewMode
            ) {
                item {
                    // The message is chosen by priority: preview mode first, then an invalid name,
                    // then the empty-list text. A preview with an invalid name and no reviews
                    // therefore shows the preview description.
                    val description = when {
                        viewState.isPreviewMode -> R.string.review_preview_mode_description
                        !viewState.profile.isValidName -> R.string.review_invalid_name_description
                        else -> R.string.public_review_empty_description
                    }

                    PromptMessage(
                        Pictograms.Reviews,
                        stringResource(id = description),
                        Modifier.padding(
                            start = GaldemexThemeTokens.spaces.horizontal,
                            top = GaldemexThemeTokens.spaces.medium,
                            end = GaldemexThemeTokens.spaces.horizontal,
                            bottom = GaldemexThemeTokens.spaces.medium
                        )
                    )
                }
            } else {
                // Keys come from consumableId, so every loaded review must have a distinct
                // consumableId, because LazyColumn throws on duplicate keys. Stable keys also keep
                // each row's state tied to its review when new pages shift rows.
                items(
                    count = lazyPagingItems.itemCount,
                    key = lazyPagingItems.itemKey { it.consumableId }
                ) { index ->
                    val item = lazyPagingItems[index]
                    // A null item is a Paging placeholder that has not loaded yet, and it renders
                    // nothing; reading the item by index is also what prompts Paging to load that
                    // part of the list.
                    if (item != null) {
                        Column(
                            modifier = Modifier.padding(
                                start = GaldemexThemeTokens.spaces.medium,
                                end = GaldemexThemeTokens.spaces.medium
                            )
                        ) {
                            // Cover, title and formats are all null when the review has no
                            // consumable.
                            val coverEntity: CoverEntity? = item.consumable?.cover?.toCoverEntity()
                            val formats: List<FormatsDto>? = item.consumable?.formats
                            // Reactions are converted to the review component's type on every
                            // recomposition of the row.
                            val adaptedReactions = item.reactionList.map { reaction ->
                                reaction.toReviewReaction()
                            }
                            // isCurrentUser takes the isPrivate argument as given, and both
                            // callbacks return the whole review to the caller.
                            ProfileReviewItem(
                                consumableId = item.consumableId,
                                title = item.consumable?.title,
                                createdAt = item.createdAt,
                                reviewText = item.reviewText,
                                reviewId = item.id,
                                rating = item.rating,
                                cover = coverEntity,
                                formats = formats?.toImmutableList(),
                                reactionList = adaptedReactions.toImmutableList(),
                                isCurrentUser = isPrivate,
                                onReviewClick = { onReviewClick(item) },
                                onExpandClick = { onReviewCommentClick(item) }
                            )

                            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))
                        }
                    }
                }
            }

            // The trailing spacer follows both the prompt and the review rows, but the error and
            // private branches do not get it.
            item {
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))
            }
        }

    }
}
