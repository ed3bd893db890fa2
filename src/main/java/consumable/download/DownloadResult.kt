/*
 * Download outcome: either success, or failure that keeps the thrown exception.
 */
package consumable.download

sealed interface DownloadResult {
    class Success: DownloadResult
    class Failure(val throwable: Throwable): DownloadResult
}
