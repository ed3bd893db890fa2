/*
 * Seek bar that uses DrawSeekBar as its renderer. The base class obtains the renderer through
 * createDrawer, and the instance is kept here. Sleep timer and label updates are forwarded to it.
 * Until createDrawer has run, those updates are silently dropped.
 */
package com.galdemex.evroren.storytelui.seekbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import app.galdemex.audioplayer.playback.SleepTimer
import app.galdemex.audioplayer.ui.widget.AudioSeekBar
import app.galdemex.audioplayer.ui.widget.AudioSeekBarRenderer
import seekbar.SeekBarHost
import audioseekbar.draw.DrawSeekBar

class PrototypeAudioSeekBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AudioSeekBar(context, attrs) {

  var drawSeekBar: DrawSeekBar? = null
    private set

  override fun createDrawer(
    context: Context,
    ta: TypedArray?,
    callback: SeekBarHost
  ): AudioSeekBarRenderer {
    // Stores the renderer before returning it, so the forwarding overrides can reach it.
    return DrawSeekBar(context, ta, callback, this).also { drawSeekBar = it }
  }

  override fun setSleepTimer(sleepTimer: SleepTimer?) {
    drawSeekBar?.setSleepTimer(sleepTimer)
  }

  override fun setLabels(fullLabel: String, shortLabel: String) {
    drawSeekBar?.setLabels(fullLabel, shortLabel)
  }
}
