/*
 * Wraps DownloadIcon as a selectable icon holder whose initial selection is true only for
 * DOWNLOADED. It gives the holder value equality over preferred size, state and progress.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galdemex.base.models.download.DownloadState

/**
 * The holder is selected only when the state is DOWNLOADED.
 */
class DownloadIconHolder(
    override val preferredSize: Dp = Dp.Unspecified,
    private val state: DownloadState,
    private val progress: Int,
) : SelectableIconHolder(preferredSize = preferredSize, initialSelectedState = state == DownloadState.DOWNLOADED) {

    /**
     * Sizes the icon with currentSize, which may differ from preferredSize.
     */
    @Composable
    override fun render(modifier: Modifier) {
        DownloadIcon(
            state = state,
            progress = progress,
            modifier = modifier.size(currentSize),
        )
    }

    /**
     * The selection is derived from state, so comparing these three fields covers it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadIconHolder) return false

        if (preferredSize != other.preferredSize) return false
        if (state != other.state) return false
        if (progress != other.progress) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal holders always produce
        // equal hashes. The raw progress value is added directly.
        var result = preferredSize.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + progress
        return result
    }

    override fun toString(): String {
        // The string omits the selection state, matching the fields equals compares.
        return "DownloadIconHolder(preferredSize=$preferredSize, state=$state, progress=$progress)"
    }
}
