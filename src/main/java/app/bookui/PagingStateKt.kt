/*
 * Shorthands that judge a paging load state by its refresh part alone.
 */
package app.bookui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

val CombinedLoadStates.isErrorState
    get() = refresh is LoadState.Error

val CombinedLoadStates.isNotLoadingState
    get() = refresh is LoadState.NotLoading
