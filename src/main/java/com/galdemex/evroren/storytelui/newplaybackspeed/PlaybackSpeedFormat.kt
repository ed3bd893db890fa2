/*
 * Builds an item's label, so 1.25 becomes "1.25x" and 1.0 becomes "1.0x".
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

fun formatSpeedLabel(item: PlaybackSpeedDialogItemViewState): String = "${item.playbackSpeedData.playbackSpeed}x"
