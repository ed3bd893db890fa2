/*
 * Pairs the current user id with the download parameters to query.
 */
package com.galdemex.base.consumable

internal data class UserIdAndDownloadParams(
    val userId: String,
    val downloadParams: DownloadParams
)
