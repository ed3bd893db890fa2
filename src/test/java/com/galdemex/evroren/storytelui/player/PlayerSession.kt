package com.galdemex.evroren.storytelui.player

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.navigateIfDestinationAllows
import grit.galdemex.mod.MainActivity
import grit.galdemex.mod.MainViewModel
import grit.storytel.app.R
import grit.storytel.mod.Directions
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import start.Host
import start.Screen

fun playerActivity() =
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as MainActivity

/**
 * A subscriber logs in (AppActionIntents → LoginRepository) and opens [id] in the player as ConsumableNavigator does, then
 * waits [settle] ms; a wait runs the clock for as long as the wall's, often more, so a test that looks for a snackbar the
 * opening shows (10 s) waits less and looks as it waits.
 */
fun Host.openInPlayer(id: String, settle: Long = 3000): Screen {
    backend.setPurchase("listener@example.com", 140001)
    online()
    val screen = launch()
    ViewModelProvider(playerActivity())[MainViewModel::class.java].onNewIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://deeplink?action=login&userId=listener@example.com&password=listen456"))
    )
    screen.waitFor(2000)
    if (playerActivity().isFinishing) launch() // the login intent ends the activity; the user starts the app again
    val a = playerActivity()
    // the login's sync puts the book last played on another device into the empty player: let it land first
    screen.until { runBlocking { a.bookPlayingRepository.getBookFormatInPlayer() } != DraroZo.EMPTY }
    a.lifecycleScope.launch {
        a.bookPlayingRepository.setBookInPlayer(ConsumableIds(consumableId = id), DraroZo.AUDIO_BOOK)
        a.navController.navigateIfDestinationAllows(Directions.openAudioAndEpubFragment())
    }
    screen.waitFor(settle)
    return screen
}

/** The texts a shown dialog fragment (a bottom sheet above the player) of type [T] holds. */
inline fun <reified T : Fragment> sheet(): View =
    playerActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<T>().single { it.isVisible }.requireView()

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString()).filter { it.isNotBlank() && isShown }
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the view in this tree that shows [label], as a user would. */
fun View.tap(label: String, screen: Screen) {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == label && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(this) ?: error("no \"$label\" in ${texts()}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    screen.settle()
}

/** Lets the app run until [done] holds (at most 30 s, which a busy machine meets). */
fun Screen.until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) waitFor(100)
}
