/*
 * Holds the paging tokens and counts of one API page. updatedAt defaults to 0.
 */
package app.paging

data class ApiPagingKeys(
    val timestamp: Int,
    val pageToken: String,
    val count: String,
    val pageSize: String,
    val pageIndex: String,
    val totalCount: Int,
    val prevKey: String,
    val nextKey: String,
    val updatedAt: Long = 0,
) {
    /**
     * Prints only prevKey and nextKey.
     */
    override fun toString() = "ApiPagingKeys(prevKey=$prevKey, nextKey=$nextKey)"
}
