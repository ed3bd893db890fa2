/*
 * Maps each invocation source to the same-named download-invoker constant one to one, and returns
 * null for a null receiver.
 */
package app.consumable.item

import com.galdemex.base.models.download.DownloadInvokedBy
import consumable.InvocationSource

fun InvocationSource?.toDownloadInvokedBy(): DownloadInvokedBy? =
    when (this) {
        InvocationSource.AUTOMATICALLY -> DownloadInvokedBy.AUTOMATICALLY
        InvocationSource.USER_INVOKED -> DownloadInvokedBy.USER_INVOKED
        null -> null
    }
