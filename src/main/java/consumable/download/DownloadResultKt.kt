package consumable.download

import java.io.IOException

/**
 * Only an IOException cause counts as a network failure.
 */
val DownloadResult.isNetworkFailure: Boolean
    get() = this is DownloadResult.Failure && throwable is IOException

val DownloadResult.isSuccess: Boolean
    get() = this is DownloadResult.Success
