/*
 * Drives the fade and visibility of the epub container in the audio-and-epub layout as the view
 * mode moves between audio, epub and a translucent overlay. Each public method first stores the
 * mode in a shared field and then changes the container. Animation end listeners read that field
 * when the fade finishes, so a mode set by a later call decides how an earlier fade ends.
 * Switching to the overlay puts a reader that is not in scroll mode into fullscreen and waits 250
 * ms before fading to 0.8 alpha.
 */
package com.galdemex.evroren.storytelui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdemex.evroren.storytelui.databinding.FragAudioAndEpubBinding
import com.galdemex.evroren.EvroRenViewMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MixtureModeHandler {
    /**
     * Read by the fade-end listeners when a fade finishes, so it holds whatever mode the latest
     * call set.
     */
    private var viewMode: EvroRenViewMode = EvroRenViewMode.WAITING_FOR_BOOK

    // Fades the epub player in as a translucent overlay, or fades it out,
    // without removing it from the view hierarchy.
    private fun showMixtureMode(
        fragment: Fragment,
        audioAndEpubViews: FragAudioAndEpubBinding,
        visible: Boolean
    ) {
        with(audioAndEpubViews) {
            Timber.d("showMixtureMode: %s", visible)
            if (visible) {
                if (fragmentContainerViewEpub.visibility == View.VISIBLE) {
                    // The listener is detached before cancelling so an earlier fade's end handler
                    // cannot change visibility, then the container jumps straight to overlay
                    // alpha.
                    fragmentContainerViewEpub.animate().setListener(null).cancel()
                    fragmentContainerViewEpub.alpha = 0.8f
                } else {
                    // Starting at 0 makes the container fade up from 0 to 0.8, and clearing the
                    // listener stops an older hide handler from acting on this fade.
                    fragmentContainerViewEpub.alpha = 0f
                    fragmentContainerViewEpub.visibility = View.VISIBLE
                    fragmentContainerViewEpub
                            .animate()
                            .alpha(0.8f)
                            .setListener(null)
                            .start()
                }
            } else {
                // Before fading out, a hosted reader fragment has its chrome cleared and its
                // settings flag reset.
                val viewEpub = fragment.childFragmentManager.findFragmentById(R.id.fragment_container_view_epub)
                if (viewEpub is TeltelixEpubReaderFragment) {
                    with(viewEpub) {
                        chromeController?.clear()
                        settingsFlag = false
                    }
                }
                fragmentContainerViewEpub
                        .animate()
                        .alpha(0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // In AUDIO the view stays laid out but INVISIBLE; if the mode
                                // became EPUB meanwhile it is restored at full opacity; any other
                                // mode leaves it VISIBLE at alpha 0.
                                if (viewMode == EvroRenViewMode.AUDIO) {
                                    Timber.d("hide epubContainer, viewMode: %s", viewMode)
                                    fragmentContainerViewEpub.visibility = View.INVISIBLE
                                } else if (viewMode == EvroRenViewMode.EPUB) {
                                    Timber.d("show epubContainer, viewMode has changed to EPUB")
                                    fragmentContainerViewEpub.visibility = View.VISIBLE
                                    fragmentContainerViewEpub.alpha = 1f
                                }
                            }
                        })
                        .start()
            }
        }
    }

    /**
     * Fades the container to full opacity, then keeps it visible for every mode except AUDIO,
     * where it is reset to alpha 0 and made INVISIBLE.
     */
    fun updateEpubVisibility(
        audioAndEpubViews: FragAudioAndEpubBinding,
        currentViewMode: EvroRenViewMode
    ) {
        viewMode = currentViewMode
        with(audioAndEpubViews) {
            val epubContainer = fragmentContainerViewEpub
            epubContainer
                .animate()
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (viewMode != EvroRenViewMode.AUDIO) {
                            Timber.d("show epub reader: %s", viewMode)
                            epubContainer.visibility = View.VISIBLE
                        } else {
                            Timber.d("hide epub reader, view mode is %s", viewMode)
                            epubContainer.alpha = 0f
                            epubContainer.visibility = View.INVISIBLE
                        }
                    }
                })
                .start()
        }
    }

    fun hideMixtureMode(
        audioAndEpubViews: FragAudioAndEpubBinding,
        fragment: Fragment,
        currentViewMode: EvroRenViewMode
    ) {
        viewMode = currentViewMode
        showMixtureMode(fragment, audioAndEpubViews, false)
    }

    fun switchToMixtureMode(
        audioAndEpubViews: FragAudioAndEpubBinding,
        fragment: Fragment,
        currentViewMode: EvroRenViewMode
    ) {
        viewMode = currentViewMode
        // hide chrome when we change to mixture mode
        val viewEpub = fragment.childFragmentManager.findFragmentById(R.id.fragment_container_view_epub)
        if (viewEpub is TeltelixEpubReaderFragment) {
            with(viewEpub) {
                // Fullscreen is requested only outside scroll mode.
                if (!isScrollMode()) {
                    setFullscreen(true)
                }
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view lifecycle scope, so destroying the view cancels it
            // before the fade-in.
            delay(250)
            showMixtureMode(fragment, audioAndEpubViews, true)
        }
    }

    /**
     * Shows the reader at full opacity at once, with no animation, and notifies it of the switch
     * only if the fragment is added.
     */
    fun showEpubOnly(
        audioAndEpubViews: FragAudioAndEpubBinding,
        teltelixEpubReaderFragment: TeltelixEpubReaderFragment,
        currentViewMode: EvroRenViewMode
    ) {
        viewMode = currentViewMode
        with(audioAndEpubViews) {
            fragmentContainerViewEpub.alpha = 1f
            fragmentContainerViewEpub.visibility = View.VISIBLE
            val readerFragment = teltelixEpubReaderFragment
            if (readerFragment.isAdded) {
                readerFragment.switchedFromAudioToReader()
            }
        }
    }
}
