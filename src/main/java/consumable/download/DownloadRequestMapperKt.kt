package consumable.download

import app.consumable4.EpubDownloadPolicy
import consumable.InvocationSource

/**
 * Maps the epub download request to the source of the download.
 */
internal fun EpubDownloadPolicy.toDownloadSource(): InvocationSource = when (this) {
    // Only the user-invoked policy maps to USER_INVOKED. Every other policy counts as automatic.
    EpubDownloadPolicy.DOWNLOAD_EPUB_USER_INVOKED -> InvocationSource.USER_INVOKED
    else -> InvocationSource.AUTOMATICALLY
}
