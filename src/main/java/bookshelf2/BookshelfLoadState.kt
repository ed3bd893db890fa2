/*
 * Wraps an optional list load-state entity and turns its fields into yes/no checks for the
 * bookshelf screen. Several checks fall back to a fixed default when the entity is null, so
 * callers need no null checks of their own. isSyncPending and isListEmpty come from the caller and
 * only feed isNotUnauthorized and the two refresh-error checks.
 */
package bookshelf2

import consumable.ListLoadStateEntity
import consumable.LoadStatus

data class BookshelfLoadState(
    val loadStateEntity: ListLoadStateEntity?,
    val isSyncPending: Boolean = false,
    val isListEmpty: Boolean = false,
) {

    val status = loadStateEntity?.listState

    val name = loadStateEntity?.message2

    val label = loadStateEntity?.message1

    fun hasNoStatus() = status == null

    fun isLoading() = status == LoadStatus.LOADING && isInitialLoad()

    fun hasLabel() = !label.isNullOrEmpty()

    fun hasName() = !name.isNullOrEmpty()

    fun isEmptyState() = name == null && label == null

    fun canRetry() = loadStateEntity?.isOffline ?: false

    /**
     * With no entity this reports stale, while isError reports false for the same case.
     */
    fun isStale() = loadStateEntity?.isErrorState ?: true

    fun isPending() = loadStateEntity?.isLoading ?: false

    /**
     * Defaults to true with no entity; isLoading still gives false then, because status is null
     * too.
     */
    fun isInitialLoad() = loadStateEntity?.isRefresh ?: true

    fun isEmptyError(): Boolean {
        return loadStateEntity?.hasRefreshError(isListEmpty) == true && !isEmptyState()
    }

    fun isNotLoadMoreEmptyError() =
        !isEmptyState() && (loadStateEntity?.isRefreshEmptyError(isListEmpty) ?: true)

    /**
     * A pending sync forces false whatever the entity says.
     */
    fun isNotUnauthorized() = !isSyncPending && (loadStateEntity?.isNotUnauthorized ?: true)

    fun isComplete() = loadStateEntity?.isSuccess ?: false

    fun isError() = loadStateEntity?.isErrorState ?: false

    fun isNotError() = !isError()

    /** An error while the device has no connection. */
    fun isNetworkError() = isError() && canRetry()

    fun hasMessage() = hasLabel() || hasName()

    /** A failed first load, which leaves no list to show the error in. */
    fun isFullScreenError() = isError() && isInitialLoad()
}
