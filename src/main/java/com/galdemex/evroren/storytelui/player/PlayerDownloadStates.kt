/*
 * Supplies one shared default download state for an audiobook format that is not downloaded, plus
 * a helper that tests whether seeking is idle.
 */
package com.galdemex.evroren.storytelui.player

import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import player.preciseseek.SeekingState

fun getDefaultDownloadState(): ConsumableFormatDownloadState {
    return defaultDownloadState
}

/**
 * This is built once when the file loads, so every call returns the same instance.
 */
private val defaultDownloadState =
    ConsumableFormatDownloadState(DraroZo.AUDIO_BOOK, "", 0, 0L, DownloadState.NOT_DOWNLOADED, false, null, null)

fun SeekingState.isIdle() = this == SeekingState.IDLE
