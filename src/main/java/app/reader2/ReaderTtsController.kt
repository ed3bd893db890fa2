/*
 * Handles page-turn key presses and text-to-speech playback for a reader fragment. Construction
 * loads reader settings from preferences and inflates a loading indicator into the progress
 * container, choosing the layout by ink-reader mode. onKeyEvent maps volume keys (and, in debug
 * builds, other keys) to a forward or backward move through tryShiftPage. tryShiftPage debounces
 * presses and skips long presses, then either scrolls through SpineHelper or sends a synthetic tap
 * through InputHandler. Speech starts lazily: speak stores the text as pending and creates a
 * TextToSpeech engine with this class as listener, and onInit then configures the engine and
 * speaks that text.
 */
package app.reader2

import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.readerfragment.NoteBookmarkController
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import app.reader.prefs.ReaderSettingsPrefs
import app.storage.BuildFlags
import config.FeatureFlags
import java.util.Locale
import java.util.MissingResourceException
import kotlinx.coroutines.launch
import timber.log.Timber

class ReaderTtsController(
    v: View,
    private val mReaderActivity: ReaderFragment,
    epubInput: EpubInput?
) : TextToSpeech.OnInitListener {

    /**
     * Read by key handling and replaced only by applySettings; onKeyEvent dereferences it with !!,
     * so it must be non-null by the time key events arrive.
     */
    var settings: ReaderSettings? = null
        private set

    /**
     * Created by speak and cleared by shutdownTts, shutdownSpeech and applySettings; onInit
     * expects it to still be set when the engine reports back.
     */
    private var tts: TextToSpeech? = null
    /**
     * Holds text waiting for the engine to initialise; onInit speaks it, and speak, stopSpeaking
     * and shutdownSpeech clear it.
     */
    private var pendingText: String? = null
    /**
     * Elapsed-realtime time of the last key press accepted by tryShiftPage; 0 means none yet, so
     * the first press is never debounced.
     */
    private var lastKeyTime = 0L

    /**
     * The container is emptied before inflating so it ends up holding one indicator; with null
     * settings it stays empty.
     */
    init {
        settings = ReaderSettingsPrefs.loadReaderSettings(mReaderActivity.context, null)
        val frameLayout = v.findViewById<FrameLayout>(R.id.progressContainer)
        frameLayout.removeAllViews()
        val s = settings
        if (s != null) {
            if (s.inkreaderModeOn) {
                LayoutInflater.from(mReaderActivity.context)
                    .inflate(R.layout.rd_loading_indicator_inkreader, frameLayout, true)
            } else {
                LayoutInflater.from(mReaderActivity.context)
                    .inflate(R.layout.rd_loading_indicator, frameLayout, true)
            }
        }
    }

    /**
     * In scroll mode this scrolls forward at once if content is loaded. In paged mode it launches
     * on the view lifecycle scope and sends a touch with -1 coordinates to the right render
     * fragment, falling back to the left one. Nothing happens if content or both fragments are
     * null.
     */
    private fun goToNextPage(
        spineHelper: SpineHelper,
        scrollHandler: PageScroller,
        inputHandler: InputHandler,
        allowAnimations: Boolean
    ) {
        if (mReaderActivity.isScrollMode) {
            mReaderActivity.epubContent?.let { epubContent ->
                spineHelper.scrollForward(epubContent, scrollHandler)
            }
        } else {
            mReaderActivity.viewLifecycleOwner.lifecycleScope.launch {
                val view = if (mReaderActivity.rightRenderFragment == null) {
                    mReaderActivity.leftRenderFragment
                } else {
                    mReaderActivity.rightRenderFragment
                }
                view?.let {
                    inputHandler.handleTouchEvent(
                        renderEpubFragment = it,
                        pctOfX = -1f,
                        pctOfY = -1f,
                        isInkReaderKeyEvent = allowAnimations
                    )
                }
            }
        }
    }

    /**
     * Both branches run in the view lifecycle scope, so they are cancelled with the view; paged
     * mode taps the left render fragment and throws if it is null.
     */
    private fun goToPreviousPage(
        spineHelper: SpineHelper,
        scrollHandler: PageScroller,
        inputHandler: InputHandler,
        allowAnimations: Boolean
    ) {
        if (mReaderActivity.isScrollMode) {
            mReaderActivity.viewLifecycleOwner.lifecycleScope.launch {
                spineHelper.scrollToPreviousPageOrChangeSpine(scrollHandler)
            }
        } else {
            mReaderActivity.viewLifecycleOwner.lifecycleScope.launch {
                val view = mReaderActivity.leftRenderFragment
                inputHandler.onRenderedFragmentTap(view!!, allowAnimations)
            }
        }
    }

    /**
     * Returns true when the key is consumed (swallowed, ignored or a move started) and false only
     * for a long press. Example: a press at 5000 ms, then one at 5800 ms gives 800 <= 1000, so the
     * second is swallowed without updating lastKeyTime; a third at 6500 ms gives 1500 and is
     * accepted.
     */
    private fun tryShiftPage(
        moveForward: Boolean,
        event: KeyEvent,
        spineHelper: SpineHelper,
        inputHandler: InputHandler,
        scrollHandler: PageScroller
    ): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // Swallow key presses that follow the previous one too closely
        if (lastKeyTime != 0L) {
            val timeElapsed = currentTime - lastKeyTime
            if (timeElapsed <= KEY_INPUT_INTERVAL_MILLIES) return true
        }
        // Recorded before the readiness and long-press checks, so an ignored press or a long press
        // still opens a new debounce window.
        lastKeyTime = SystemClock.elapsedRealtime()
        if (mReaderActivity.isReady()) {
            if (FeatureFlags.isLoggingEnabled()) {
                Timber.w("onButtonPressed ignored")
            }
            return true
        }
        val isLongPress = isLongPress(event)
        return if (isLongPress) {
            false
        } else {
            if (moveForward) {
                // FeatureFlags.isDebug() is passed as allowAnimations; a forward move hands it on
                // to InputHandler as isInkReaderKeyEvent.
                goToNextPage(spineHelper, scrollHandler, inputHandler, FeatureFlags.isDebug())
            } else {
                goToPreviousPage(spineHelper, scrollHandler, inputHandler, FeatureFlags.isDebug())
            }
            return true
        }
    }

    /**
     * Compares how long the key was held (eventTime minus downTime) with the platform long-press
     * timeout; with a 500 ms timeout, a key released 600 ms after going down counts as long.
     */
    private fun isLongPress(event: KeyEvent): Boolean {
        val timeoutMillis = event.eventTime - event.downTime
        val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
        return timeoutMillis > longPressTimeout
    }

    /**
     * Returns true when the event is consumed. With volume-button shifting enabled, only the
     * volume keys are handled: ACTION_DOWN is consumed unless the hold is already long, and the
     * page moves on ACTION_UP in the direction set for that button.
     */
    fun onKeyEvent(
        event: KeyEvent,
        spineHelper: SpineHelper,
        inputHandler: InputHandler,
        scrollHandler: PageScroller
    ): Boolean {
        val isVolumeButtonsShiftPagesEnabled =
            settings!!.useVolumeButtonsForPageShift
        if (isVolumeButtonsShiftPagesEnabled) {
            val action = event.action
            when (event.keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (action == KeyEvent.ACTION_DOWN) {
                        return !isLongPress(event)
                    } else if (action == KeyEvent.ACTION_UP) {
                        val isPageShiftForward = settings!!.isPageShiftDirectionSet(
                            PREF_KEY_VOLUME_BUTTON_UP_PAGE_SHIFT_DIRECTION
                        )
                        return tryShiftPage(isPageShiftForward, event, spineHelper, inputHandler, scrollHandler)
                    }
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (action == KeyEvent.ACTION_DOWN) {
                        return !isLongPress(event)
                    } else if (action == KeyEvent.ACTION_UP) {
                        val isPageShiftForward = settings!!.isPageShiftDirectionSet(
                            PREF_KEY_VOLUME_BUTTON_DOWN_PAGE_SHIFT_DIRECTION
                        )
                        return tryShiftPage(isPageShiftForward, event, spineHelper, inputHandler, scrollHandler)
                    }
                }

                else -> return false
            }
        } else if (FeatureFlags.isDebug()) {
            // Reached only in debug builds with volume shifting off. The page keys here act on any
            // key action, not only ACTION_UP, and each reads a direction setting; when settings is
            // null the result is false, which means a backward move.
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // Posted to the fragment's handler so selection clearing runs after this
                        // event; the key is consumed for both down and up.
                        mReaderActivity.handler?.post {
                            mReaderActivity.onSelectionCleared()
                        }
                    }
                    return true
                }

                KeyEvent.KEYCODE_VOLUME_UP -> {
                    val isPreviousPageOnLeft =
                        settings?.isPageShiftDirectionSet(PREF_KEY_VOLUME_BUTTON_DOWN_PAGE_SHIFT_DIRECTION)
                            ?: false
                    return tryShiftPage(isPreviousPageOnLeft, event, spineHelper, inputHandler, scrollHandler)
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val isNextPageOnRight =
                        settings?.isPageShiftDirectionSet(PREF_KEY_VOLUME_BUTTON_UP_PAGE_SHIFT_DIRECTION)
                            ?: false
                    return tryShiftPage(isNextPageOnRight, event, spineHelper, inputHandler, scrollHandler)
                }

                KeyEvent.KEYCODE_PAGE_UP -> {
                    val isPreviousPageOnLeft =
                        settings?.isPageShiftDirectionSet(PREF_KEY_VOLUME_BUTTON_DOWN_PAGE_SHIFT_DIRECTION)
                            ?: false
                    return tryShiftPage(isPreviousPageOnLeft, event, spineHelper, inputHandler, scrollHandler)
                }

                KeyEvent.KEYCODE_PAGE_DOWN -> {
                    val isNextPageOnRight =
                        settings?.isPageShiftDirectionSet(PREF_KEY_VOLUME_BUTTON_UP_PAGE_SHIFT_DIRECTION)
                            ?: false
                    return tryShiftPage(isNextPageOnRight, event, spineHelper, inputHandler, scrollHandler)
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val isNextPageOnRight =
                        settings?.isPageShiftDirectionSet(PREF_KEY_VOLUME_BUTTON_DOWN_PAGE_SHIFT_DIRECTION)
                            ?: false
                    return tryShiftPage(isNextPageOnRight, event, spineHelper, inputHandler, scrollHandler)
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    val isPreviousPageOnLeft =
                        settings?.isPageShiftDirectionSet(PREF_KEY_VOLUME_BUTTON_UP_PAGE_SHIFT_DIRECTION)
                            ?: false
                    return tryShiftPage(isPreviousPageOnLeft, event, spineHelper, inputHandler, scrollHandler)
                }

                else -> return false
            }
        }
        // Reached when volume shifting is off outside a debug build, or when a volume key arrives
        // with an action other than down or up.
        return false
    }

    /**
     * Compares only the two-column landscape flag; with null current settings the null never
     * equals either Boolean, so this reports a change.
     */
    fun isLayoutChanged(readerSettings: ReaderSettings): Boolean {
        val wasTwoColumnLandscape = settings?.twoColumnLandscape
        val isTwoColumnLandscape = readerSettings.twoColumnLandscape
        return wasTwoColumnLandscape != isTwoColumnLandscape
    }

    /**
     * Returns true when there are no current settings or when vertical reading mode differs; no
     * other field is compared.
     */
    fun isTtsSettingChanged(readerSettings: ReaderSettings): Boolean {
        val s = settings
        return s == null || s.verticalReadingMode != readerSettings.verticalReadingMode
    }

    /**
     * Releases the engine without stopping speech first and keeps pendingText; a later speak
     * creates a new engine.
     */
    fun shutdownTts() {
        tts?.shutdown()
        tts = null
    }

    /**
     * Unlike shutdownTts, this stops current speech and drops pending text as well; with no engine
     * it does nothing and pendingText is left as is.
     */
    fun shutdownSpeech() {
        tts?.apply {
            stop()
            shutdown()
            tts = null
            pendingText = null
        }
    }

    /**
     * If ink-reader mode toggles, it stores the bookmark position in the activity intent under
     * BookPosition.TAG and returns true without keeping the new settings. Otherwise it stores them
     * and returns false. When there are no current settings, nothing is stored.
     */
    fun applySettings(
        readerSettings: ReaderSettings,
        epubInput: EpubInput?,
        bookmarkHandler: NoteBookmarkController
    ): Boolean {
        if (settings != null) {
            if (settings!!.isNotInkreaderMode != readerSettings.isNotInkreaderMode) {
                mReaderActivity.requireActivity().intent.putExtra(BookPosition.TAG, bookmarkHandler.position)
                return true
            }
            this.settings = readerSettings
            // Turning off automatic speech stops and releases the engine but leaves pendingText in
            // place.
            if (!this.settings!!.automaticTextToSpeech) {
                tts?.apply {
                    stop()
                    shutdown()
                    tts = null
                }
            }
        }
        return false
    }

    fun setPendingText(text: String?) {
        pendingText = text
    }

    /**
     * Called by the engine that speak created. On success it sets the rate and a locale, then
     * speaks any pending text, which clears it. On failure the engine stays assigned and
     * pendingText is kept.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val locale = Locale(mReaderActivity.content!!.bookTitle, Locale.getDefault().country)
            tts!!.apply {
                setSpeechRate(TEXT_TO_SPEAK_ON_INIT_CHINA_SPEECH_RATE)
                // A MissingResourceException from setLanguage is printed and ignored, so the
                // pending text is still spoken.
                try {
                    setLanguage(locale)
                } catch (e: MissingResourceException) {
                    e.printStackTrace()
                }
            }
            pendingText?.let {
                speak(it)
            }
        }
    }

    /**
     * With an engine, this stops current output and speaks the text with QUEUE_FLUSH. Without one,
     * it stores the text and creates an engine whose onInit callback speaks it later.
     */
    fun speak(text: String) {
        if (tts != null) {
            tts?.stop()
            // BuildFlags.cacheEnabled selects between the four-argument speak overload and the
            // older three-argument one.
            if (BuildFlags.cacheEnabled) {
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            } else {
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null)
            }
            pendingText = null
        } else {
            pendingText = text
            tts = TextToSpeech(mReaderActivity.context, this)
        }
    }

    /**
     * Stops playback and discards text waiting for an initialising engine, so onInit will not
     * speak it.
     */
    fun stopSpeaking() {
        tts?.stop()
        pendingText = null
    }

    companion object {

        /**
         * Minimum gap between accepted page-turn key presses, in milliseconds (1000).
         */
        private const val KEY_INPUT_INTERVAL_MILLIES = 1 * 1000L

        /**
         * Speech rate applied in onInit; 1.0 is the engine's normal rate, so 0.8 is slower.
         */
        private const val TEXT_TO_SPEAK_ON_INIT_CHINA_SPEECH_RATE = 0.8f

        /**
         * Passed to ReaderSettings.isPageShiftDirectionSet to pick a button's direction; a true
         * result makes tryShiftPage move forward.
         */
        private const val PREF_KEY_VOLUME_BUTTON_UP_PAGE_SHIFT_DIRECTION =
            "key_volume_button_up_page_shift_direction"

        private const val PREF_KEY_VOLUME_BUTTON_DOWN_PAGE_SHIFT_DIRECTION =
            "key_volume_button_down_page_shift_direction"
    }
}
