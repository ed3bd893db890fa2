/*
 * Groups the book type, title info, cover and progress view states into one immutable value for
 * the mini player.
 */
package miniplayer

import feature.miniplayer.MiniPlayerBookTypeViewState
import app.consumable3.ConsumableTitleHolder
import app.miniplayer2.MiniPlayerCoverViewState
import miniplayer.progress.MiniPlayerProgressViewState

data class MiniPlayerViewState(
    val bookType: MiniPlayerBookTypeViewState,
    val bookInfo: ConsumableTitleHolder,
    val bookCover: MiniPlayerCoverViewState,
    val progress: MiniPlayerProgressViewState,
)
