/*
 * Sealed base for download failures, so a `when` over it can cover each subtype.
 */
package com.galdemex.base.download.internal.repository

sealed class DownloadBookException(explanation: String) : RuntimeException(explanation)
