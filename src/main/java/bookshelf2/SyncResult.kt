/*
 * Outcome of a sync: success with added and removed item counts, or a failure from the app, API or
 * network.
 */
package bookshelf2

sealed class SyncResult {
    sealed class Failure : SyncResult() {
        data class App(val retry: Boolean = false) : Failure()
        data class Api(val responseCode: Int) : Failure()
        data class Network(val exception: Exception) : Failure()
    }

    data class Success(val addedItemCount: Int, val removedItemCount: Int) : SyncResult()
}
