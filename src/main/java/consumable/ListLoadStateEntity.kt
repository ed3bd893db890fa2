/*
 * Records one list load attempt and derives boolean flags from its direction, status, connectivity
 * and response code.
 */
package consumable

data class ListLoadStateEntity(
    val listId: String,
    val filter: String = "",
    val listLoadType: LoadDirection,
    val listState: LoadStatus,
    val isListEmpty: Boolean = false,
    val responseCode: Int = -1,
    val connectionState: ConnectionState,
    val message1: String?,
    val message2: String?,
    val createdAt: Long,
) {

    private val isAirplaneMode: Boolean
        get() = connectionState == ConnectionState.AIRPLANE_MODE

    val isOffline: Boolean
        get() = isAirplaneMode || connectionState == ConnectionState.NOT_CONNECTED

    // A 404 is not treated as an error state
    val isErrorState: Boolean
        get() = listState == LoadStatus.ERROR && responseCode != 404

    val isLoading: Boolean
        get() = listState == LoadStatus.LOADING

    val isRefresh: Boolean
        get() = listLoadType == LoadDirection.REFRESH

    /**
     * The parameter shadows the isListEmpty property, so the caller's value decides; a 404 ERROR
     * never counts here.
     */
    fun hasRefreshError(isListEmpty: Boolean): Boolean {
        return isRefresh && isErrorState && !isListEmpty && (message1 != null || message2 != null)
    }

    /**
     * For any refresh error at most one of this and hasRefreshError is true, split on the passed
     * emptiness.
     */
    fun isRefreshEmptyError(isListEmpty: Boolean): Boolean {
        return isRefresh && isErrorState && isListEmpty
    }

    /**
     * The default -1 code also counts as not unauthorized.
     */
    val isNotUnauthorized: Boolean
        get() = responseCode != 401

    val isSuccess: Boolean
        get() = listState == LoadStatus.SUCCESS
}
