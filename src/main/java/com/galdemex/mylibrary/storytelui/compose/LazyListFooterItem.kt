/*
 * Wraps the download tab header as lazy list item content.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdemex.mylibrary.DownloadSizeAndCountOfConsumables

/**
 * The size and count are captured when the lambda is built, so showing new values needs a new
 * lambda.
 */
@Suppress("FunctionName")
internal fun LazyListFooterItem(downloadSizeAndCount: DownloadSizeAndCountOfConsumables): @Composable LazyItemScope.() -> Unit = {
    DownloadTabHeader(downloadSizeAndCount = downloadSizeAndCount)
}
