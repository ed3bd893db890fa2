/*
 * Log entry held as strings, with @Keep stopping shrinking from removing or renaming it.
 */
package com.galdemex.base.logging.dtos

import androidx.annotation.Keep

@Keep
data class RemoteLog(
    var priority: String,
    var tag: String?,
    var message: String,
    var throwable: String?,
    val time: String
)
