package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.toggle.MetaTextListItem

internal class DownloadProgressItem(
    private val downloading: Boolean,
    private val progress: MutableState<Float>,
) {
    /**
     * isLoading uses the value passed at construction.
     */
    @Composable
    fun renderItem(
        scope: LazyItemScope,
    ) = MetaTextListItem(
        headlineText = "Downloading",
        isLoading = downloading,
        trailingText = when (progress.getSliderValue()) {
            // Only exact 0f and 1f get words; others truncate, e.g. 0.999f shows "99%".
            0f -> "Queued"
            1f -> "Downloaded"
            else -> (progress.getSliderValue() * 100).toInt().toString() + "%"
        }
    )
}
