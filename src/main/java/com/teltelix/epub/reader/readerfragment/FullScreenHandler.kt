/*
 * Hides or shows the Android system bars for a ReaderFragment by writing legacy systemUiVisibility
 * flags to the activity's decor view, and keeps systemUiVisible in step so isFullScreen can report
 * the state. The public entry points are gated on the fragment: canGoNext must hold, and
 * ink-reader mode must be off. setFullScreen also needs the feature flag off, render not ready and
 * an attached window. clear restores the bars on the fragment's view lifecycle scope, then
 * detaches the visibility listener and zeroes the flags on the handler's own view. The inset
 * getters return 0 while no insets are held.
 */
package com.teltelix.epub.reader.readerfragment

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import config.FeatureFlags
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * class controlling the full screen status of reader fragment
 */
class FullScreenHandler(private val readerFragment: ReaderFragment, private val view: View) {

    /**
     * Only the two private helpers change this, so it reflects the last flags this handler wrote,
     * not changes made elsewhere.
     */
    private var systemUiVisible = true

    /** The system bars are hidden. */
    val isFullScreen: Boolean
        get() = !systemUiVisible
    private var windowInsets: WindowInsetsCompat? = null

    private fun hideSystemUi() {
        val window = getWindow() ?: return
        val decorView = window.decorView
        val newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        // Writes only when the flags differ, so repeat calls neither reset the decor view nor log,
        // and systemUiVisible changes only on an actual write.
        if (decorView.systemUiVisibility != newUiOptions) {
            decorView.systemUiVisibility = newUiOptions
            systemUiVisible = false
            Timber.d("doHideSystemUI")
        }
    }

    private fun showSystemUi() {
        val window = getWindow() ?: return
        val decorView = window.decorView
        val newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The layout-only flags are already set, so nothing is written and systemUiVisible is left
        // as it is.
        if (decorView.systemUiVisibility == newUiOptions) return
        decorView.systemUiVisibility = newUiOptions
        Timber.d("doShowSystemUI")
        systemUiVisible = true
    }

    private fun getWindow(): Window? {
        return readerFragment.activity?.window
    }

    fun resetSystemUiVisibility() {
        // Clears the flags on the handler's view, not the decor view, so systemUiVisible is not
        // updated.
        view.systemUiVisibility = 0
    }

    fun clear() {
        if (readerFragment.view != null ) {
            // Launched only when a view exists, because viewLifecycleOwner throws otherwise; track
            // false keeps this restore from being shared with the activity.
            readerFragment.viewLifecycleOwner.lifecycleScope.launch {
                setFullScreen(false, false)
            }
        }
        // Remove listeners
        view.setOnSystemUiVisibilityChangeListener(null)
        resetSystemUiVisibility()
    }

    val bottomInset: Int
        get() {
            val insets = windowInsets ?: return 0
            // Bottom of the system bars inset, e.g. bottom 48 gives 48.
            return insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }

    val topInsetHeight: Int
        get() {
            val insets = windowInsets ?: return 0
            // Caption bar top plus status bar top, for example 0 + 24 gives 24.
            return insets.getInsets(
                WindowInsetsCompat.Type.captionBar()
            ).top + insets.getInsets(
                WindowInsetsCompat.Type.statusBars()
            ).top
        }


    fun applyFullScreenIfNeeded() {
        if (!FeatureFlags.isEnabled() && readerFragment.canGoNext()) {
            val settings = readerFragment.readerSettings // could be null
            // Null settings count as not ink-reader mode here, unlike setFullScreen and
            // onWindowFocusChanged, which need non-null settings.
            if (null == settings || settings.isNotInkreaderMode) {
                hideSystemUi()
            }
        }
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        Timber.d("onWindowFocusChanged")
        if (hasFocus && readerFragment.canGoNext()) {
            val settings = readerFragment.readerSettings
            if (settings != null && settings.isNotInkreaderMode) {
                readerFragment.viewLifecycleOwner.lifecycleScope
                    .launch {
                        when {
                            // During a page change the bars are hidden through setFullScreen,
                            // which also shares the state; otherwise the gated hide runs and
                            // finishReading is called.
                            readerFragment.isChangingPage() ->
                                setFullScreen(true)
                            else -> {
                                applyFullScreenIfNeeded()
                                readerFragment.finishReading()
                            }
                        }
                    }
            }
        }
    }

    fun setFullScreen(fullScreen: Boolean, track: Boolean = true) {
        if (!FeatureFlags.isEnabled()
            && readerFragment.canGoNext()
            && !readerFragment.isRenderReady()
            && getWindow() != null) {
            val settings = readerFragment.readerSettings
            if (settings != null && settings.isNotInkreaderMode) {
                if (fullScreen) hideSystemUi() else showSystemUi()
                if (track) {
                    readerFragment.epubSettingsHelper.shareWithActivity(fullScreen)
                }
            } else {
                // In ink-reader mode or with no settings, the flags on the handler's view are
                // zeroed instead, and nothing is shared.
                resetSystemUiVisibility()
            }
        }
    }

}
