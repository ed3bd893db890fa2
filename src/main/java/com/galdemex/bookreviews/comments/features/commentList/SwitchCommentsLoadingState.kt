/*
 * Feeds adapter load states to LoadStateCollector, skipping emissions whose refresh state equals
 * the previous one.
 */
package com.galdemex.bookreviews.comments.features.commentList

import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun SwitchCommentsLoadingState(adapter: CommentListAdapter, fragment: CommentListFragment) {
    adapter.loadStateFlow
        .distinctUntilChangedBy(ReactionsPagingMapper)
        .collect(LoadStateCollector(fragment))
}
