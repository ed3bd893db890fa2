/*
 * Records whether a download was started by the user or automatically.
 */
package com.galdemex.base.models.download

enum class DownloadInvokedBy {
    USER_INVOKED,
    AUTOMATICALLY,
}
