/*
 * Fixed retry counts read by AudioDownloadRetryHandler.
 */
package audio.download.retry

import javax.inject.Inject

class AudioDownloadRetryPolicy @Inject constructor() {

    val maxRetryCount: Int = 6
    val retryLimit: Int = 3
}
