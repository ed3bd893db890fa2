package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.Composable

// Shared composable lambdas used by PageCovers.kt.
internal object PageCoversComposableSingletons {

    /**
     * Shared empty slot that ignores its DownloadStateContentParams and draws nothing.
     */
    val lambda1: @Composable (DownloadStateContentParams) -> Unit = { _ -> }
}
