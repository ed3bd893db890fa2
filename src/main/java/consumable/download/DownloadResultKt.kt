/*
 * Checks on DownloadResult: an IOException failure counts as a network failure.
 */
package consumable.download

import java.io.IOException

fun DownloadResult.isNetworkFailure(): Boolean =
    this is DownloadResult.Failure && throwable is IOException

fun DownloadResult.isSuccess(): Boolean =
    this is DownloadResult.Success
