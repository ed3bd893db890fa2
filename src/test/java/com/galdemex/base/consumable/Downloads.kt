package com.galdemex.base.consumable

import android.app.Service
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.galdemex.evroren.storytelui.player.openInPlayer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import start.Host
import start.Screen

private val started = mutableMapOf<Pair<Any, Class<*>>, ServiceController<out Service>>()

/**
 * Android creates a started service once and hands it each start command (ExoPlayer's download
 * service gets its downloads that way); Robolectric only records the intents: hand them on, for [millis].
 */
fun Screen.runStartedServices(host: Host, millis: Long) {
    val end = System.currentTimeMillis() + millis
    do {
        while (true) {
            val intent = shadowOf(host.app).nextStartedService ?: break
            if (intent.component?.packageName != host.app.packageName) continue // another app's (the Play Store's billing service)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            val service = started.getOrPut(host.app to cls) { Robolectric.buildService(cls, intent).create() }
            service.withIntent(intent).startCommand(0, started.size)
        }
        waitFor(200)
    } while (System.currentTimeMillis() < end)
}

/** A device on Wi-Fi with free storage (Robolectric's active network is mobile data, which counts as metered, and its disks report no space). */
fun Host.onWifi() {
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
    )
    ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000)
}

/** The sizes of the files ExoPlayer's download cache holds (the encrypted audio). */
fun Host.audioFiles(): List<Long> =
    app.filesDir.resolve("abooks/downloads").walkTopDown().filter { it.name.endsWith(".exo") }.map { it.length() }.toList()

/** On Wi-Fi, the listener opens [id] in the player, plays it and taps its download button. */
fun Host.downloadFromPlayer(id: String): Screen {
    onWifi()
    val screen = openInPlayer(id)
    screen.tap("btn_play_pause")
    screen.tap("download_button_layout")
    return screen
}
