package com.galdemex.base.consumable

import com.galdemex.evroren.storytelui.player.openInPlayer
import start.Host
import start.Screen

/** The sizes of the files ExoPlayer's download cache holds (the encrypted audio). */
fun Host.audioFiles(): List<Long> =
    app.filesDir.resolve("abooks/downloads").walkTopDown().filter { it.name.endsWith(".exo") }.map { it.length() }.toList()

/** The listener opens [id] in the player, plays it and taps its download button. */
fun Host.downloadFromPlayer(id: String): Screen {
    val screen = openInPlayer(id)
    screen.tap("btn_play_pause")
    screen.tap("download_button_layout")
    return screen
}
