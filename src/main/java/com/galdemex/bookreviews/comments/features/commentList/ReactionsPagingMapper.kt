/*
 * Selects the refresh load state, used as the key for distinctUntilChangedBy when deduplicating
 * load-state emissions.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object ReactionsPagingMapper : Function1<CombinedLoadStates, LoadState> {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
