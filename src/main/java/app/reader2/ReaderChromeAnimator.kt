/*
 * Slides the reader's toolbar, footer and seek bar in and out, and fades the in-page chapter and
 * pages-left labels and the progress indicator the opposite way. showHeaderAndFooter and
 * hideHeaderAndFooter each build a fresh AnimatorSet from playAlphaAnimations, then chain more
 * translation and alpha animators onto the returned builder before starting it. refreshVisibility
 * does the same with a fixed 100 ms duration. The class listens to its own animators, so the
 * animating flag tracks whether one is running and lets later calls cancel it first. When
 * FeatureFlags reports animations disabled, end values are also written straight to the views, and
 * release clears the fragment and views on teardown.
 */
package app.reader2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import databinding.RdFragmentReaderBinding
import app.reader.ui.BookCoverController
import config.FeatureFlags
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.readerfragment.FullScreenHandler
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import com.teltelix.epub.reader.widget.ProgressIndicator
import timber.log.Timber

/**
 * The fragment must be non-null at construction because the init block dereferences it. The header
 * and footer start out counted as visible, while the floating button starts hidden.
 */
class ReaderChromeAnimator(
  readerActivity: ReaderFragment?,
  handler: Handler?,
  private val binding: RdFragmentReaderBinding,
  private val fullScreenHandler: FullScreenHandler?,
  mySeekBar: View?,
  progressIndicator: ProgressIndicator?,
  footer: View?,
  toolBar: View?,
  private val bookCoverHelper: BookCoverController?
) : Animator.AnimatorListener {

  private var readerFragment: ReaderFragment? = readerActivity

  private var handler: Handler?

  private var headerFooterVisible = true

  /**
   * True after showHeaderAndFooter and false after hideFooterAndFab; hideFooterAndFab reads it to
   * skip work while an animation runs and the chrome was not shown.
   */
  private var headerFooterShown = false
  private var animatorSet: AnimatorSet? = null
  /**
   * Set and cleared only by the listener callbacks at the bottom, so it follows whichever animator
   * this object was registered on.
   */
  private var animating = false
  private var toolBar: View? = toolBar

  private var progressIndicator: ProgressIndicator? = progressIndicator
  private var footer: View? = footer
  private var seekBar: View? = mySeekBar
  /**
   * Pixel margin added to the footer height when pushing the footer and seek bar off screen, and
   * used as the baseline for the bottom bar distance.
   */
  private var appMargin = 0

  init {
    this.handler = handler
    this.appMargin =
      readerActivity!!.resources.getDimensionPixelSize(R.dimen.reader_app_margin)

    hideFab()
  }

  /**
   * Fixed-layout books keep the chapter-name and pages-left labels at alpha 0, whatever target is
   * passed. The returned builder is anchored on the chapter-name animator, so callers chain their
   * own animators with with() and everything plays together.
   */
  private fun playAlphaAnimations(set: AnimatorSet, alpha: Float): AnimatorSet.Builder {
    // With animations disabled the end values are applied right away
    if (FeatureFlags.isAnimationDisabled()) {
      binding.textViewChapterName.alpha =
        (if (readerFragment!!.isFixedLayout) 0f else alpha)
      binding.textViewPagesLeft.alpha = (if (readerFragment!!.isFixedLayout) 0f else alpha)
      progressIndicator!!.alpha = (alpha)
    }

    val renderFragment0Animator = ObjectAnimator.ofFloat(
      binding.textViewChapterName, "alpha", (if (readerFragment!!.isFixedLayout) 0f else alpha)
    )
    val renderFragment1Animator = ObjectAnimator.ofFloat(
      binding.textViewPagesLeft, "alpha", (if (readerFragment!!.isFixedLayout) 0f else alpha)
    )
    val progressIndicatorAnimator =
      ObjectAnimator.ofFloat(progressIndicator, "alpha", alpha)

    return set.play(renderFragment0Animator)
      .with(renderFragment1Animator)
      .with(progressIndicatorAnimator)
  }

  /**
   * Shrinks the content to 98 percent while the chrome is shown and restores full size when it is
   * hidden. This runs through ViewPropertyAnimator, outside any AnimatorSet and its duration.
   */
  private fun animateCoverScale(visible: Boolean) {
    if (FeatureFlags.isAnimationDisabled()) {
      return
    }

    if (readerFragment?.isScaleAnimationDisabled() == true) {
      return
    }

    if (visible) {
      binding.contentContainer.animate()?.scaleX(0.98f)?.scaleY(0.98f)?.start()
    } else {
      binding.contentContainer.animate()?.scaleX(1f)?.scaleY(1f)?.start()
    }
  }

  /**
   * Uses the footer binding's root height minus the app margin; for example, a 120 px footer and a
   * 16 px margin put the button 104 px down.
   */
  private fun moveFabAboveFooter() {
    readerFragment?.let {
      val margin =
        it.resources.getDimensionPixelSize(R.dimen.reader_app_margin)
      binding.btnFab.animate()
        .translationY((binding.footer.root.height - margin).toFloat())
        .translationX(0f)
        .start()
    }
  }

  /**
   * Lifts the button by half the footer height, so a 120 px footer gives -60. Without a footer the
   * button returns to 0.
   */
  private fun moveFabToFooter() {
    val newTransition = if (footer != null) {
      footer!!.height / 2f * -1
    } else {
      0f
    }

    binding.btnFab.animate().translationY(newTransition).translationX(0f)
      .start()
  }

  /**
   * Acts only once the cover transition is done. The footer and seek bar move up by the bottom
   * inset so they sit above the system bar, and the progress indicator fades out as the seek bar
   * fades in. The builder must be non-null.
   */
  private fun showFooterAndFab(builder: AnimatorSet.Builder?) {
    Timber.d("showFooterAndFab")

    val bottomInset = fullScreenHandler!!.bottomInset
    if (readerFragment!!.isFabEnabled()) {
      moveFabToFooter()
    }

    if (readerFragment!!.isCoverTransitionDone()) {
      seekBar?.let {
        val seekbarAlphaAnimator =
          ObjectAnimator.ofFloat(seekBar, "alpha", 1f)
        val seekbarTranslationAnimator =
          ObjectAnimator.ofFloat(
            seekBar, "translationY", (-bottomInset).toFloat()
          )
        val progressIndicatorAnimator =
          ObjectAnimator.ofFloat(progressIndicator, "alpha", 0f)

        builder!!.with(seekbarTranslationAnimator)
          .with(seekbarAlphaAnimator)
          .with(progressIndicatorAnimator)
      }

      val footerTranslationAnimator =
        ObjectAnimator.ofFloat(footer, "translationY", (-bottomInset).toFloat())
      builder!!.with(footerTranslationAnimator)

      if (FeatureFlags.isAnimationDisabled()) {
        seekBar?.let {
          it.alpha = 1f
          it.translationY = (-bottomInset).toFloat()
        }

        progressIndicator!!.alpha = (0f)
        footer!!.translationY = (-bottomInset).toFloat()
      }
    }
  }

  /**
   * Pushes the button sideways by its own height plus its bottom margin and fades it out. Clicks
   * are turned off so the invisible button cannot be tapped.
   */
  fun hideFab() {
    Timber.d("hideFab")
    binding.btnFab.isClickable = false
    val params =
      binding.btnFab.layoutParams as CoordinatorLayout.LayoutParams
    binding.btnFab.animate().translationX(binding.btnFab.height + params.bottomMargin.toFloat())
      .alpha(0f).start()
  }

  /**
   * Moves the footer and seek bar below the screen by the footer height plus the app margin, for
   * example 120 + 16 = 136 px. The progress indicator ends at alpha 1 once the cover transition is
   * done, and at 0 before that.
   */
  fun hideFooterAndFab(builder: AnimatorSet.Builder?) {
    Timber.d("hideFooterAndFab")

    // A call made while an animation runs, and while the chrome was not shown by
    // showHeaderAndFooter, leaves everything as it is.
    if (animating && !headerFooterShown) {
      return
    }

    if (readerFragment!!.isCoverTransitionDone()) {
      seekBar?.let {
        val seekbarAlphaAnimator = ObjectAnimator.ofFloat(seekBar, "alpha", 0f)
        val seekbarTranslationAnimator =
          ObjectAnimator.ofFloat(
            seekBar, "translationY", (footer!!.height + appMargin).toFloat()
          )
        builder!!.with(seekbarTranslationAnimator)
          .with(seekbarAlphaAnimator)
      }
    }

    val footerTranslationAnimator =
      ObjectAnimator.ofFloat(
        footer, "translationY", (footer!!.height + appMargin).toFloat()
      )
    builder!!.with(footerTranslationAnimator)
    val endAlpha = if (readerFragment!!.isCoverTransitionDone()) 1f else 0f
    val progressIndicatorAnimator =
      ObjectAnimator.ofFloat(progressIndicator, "alpha", endAlpha)
    builder.with(progressIndicatorAnimator)
    if (FeatureFlags.isAnimationDisabled()) {
      seekBar?.let {
        it.alpha = 0f
        it.translationY = (footer!!.height + appMargin).toFloat()
      }

      footer!!.translationY = (footer!!.height + appMargin).toFloat()
      progressIndicator!!.alpha = (endAlpha)
    }
    headerFooterShown = false
  }

  /**
   * Does nothing in landscape. Otherwise it hides the chrome only when overrideState is set or the
   * top bar is reported shown. headerFooterVisible becomes false on every portrait call, including
   * calls where the hide branch is skipped.
   */
  fun hideHeaderAndFooter(duration: Long, overrideState: Boolean) {
    Timber.d("hideHeaderAndFooter")
    if (readerFragment == null) {
      return
    }

    if (readerFragment!!.isLandscape) {
      return
    }

    if (overrideState || readerFragment!!.isTopBarShown()) {
      Timber.d("do hide")
      animateCoverScale(false)
      if (readerFragment!!.isBookReady() &&
        readerFragment!!.readerSettings!!.isNotInkreaderMode
      ) {
        readerFragment!!.enterFullScreen()
      }

      // Clear the text selection before animating
      val renderFragment = readerFragment!!.leftRenderFragment!!
      renderFragment.resetWebViewSelection()
      // Cancelling the running set first keeps two sets from driving the same translation
      // properties at once.
      if (animating) {
        animatorSet?.cancel()
      }

      // Falls back to the appcompat default action bar height when the view reports 0, for example
      // before layout. That height plus the top inset is then doubled, so the toolbar moves fully
      // off the screen.
      var toolBarHeight = if (toolBar == null) binding.toolbarContainer.height else toolBar!!.height
      if (toolBarHeight == 0) {
        toolBarHeight = readerFragment!!.resources.getDimensionPixelSize(
          androidx.appcompat.R.dimen.abc_action_bar_default_height_material
        )
      }

      toolBarHeight += fullScreenHandler!!.topInsetHeight
      // Example: a content height of 0 and a 16 px margin give 16, which equals the margin, so 64
      // is added for 80 px. A 24 px bottom inset then makes 104 px of downward travel.
      var bottomBarHeight = readerFragment!!.getContentHeight() + appMargin
      if (bottomBarHeight == appMargin) {
        bottomBarHeight += appMargin * 4
      }
      bottomBarHeight += fullScreenHandler.bottomInset

      val toolBarAnimator =
        ObjectAnimator.ofFloat(binding.toolbarContainer, "translationY", (-toolBarHeight * 2).toFloat())
      // The listener goes on the toolbar animator only, so here the animating flag follows that
      // animator rather than the whole set.
      toolBarAnimator.addListener(this)

      animatorSet = AnimatorSet()
      animatorSet!!.duration = if (FeatureFlags.isAnimationDisabled()) 0L else duration
      val builder = playAlphaAnimations(animatorSet!!, 1.0f).with(toolBarAnimator)

      if (seekBar != null) {
        val seekbarTranslationY =
          ObjectAnimator.ofFloat(seekBar, "translationY", bottomBarHeight.toFloat())
        val seekbarAlphaAnimator =
          ObjectAnimator.ofFloat(seekBar, "alpha", 0.0f)
        builder.with(seekbarAlphaAnimator)
          .with(seekbarTranslationY)
      }

      val footerTranslationY =
        ObjectAnimator.ofFloat(footer, "translationY", bottomBarHeight.toFloat())
      builder.with(footerTranslationY)

      // The button's move runs on its own animator and starts at once, not as part of the set.
      moveFabAboveFooter()
      if (FeatureFlags.isAnimationDisabled()) {
        binding.toolbarContainer.translationY = (-toolBarHeight * 2f)

        if (seekBar != null) {
          seekBar!!.translationY = (bottomBarHeight.toFloat())
          seekBar!!.alpha = (0.0f)
        }
        footer!!.translationY = (bottomBarHeight.toFloat())
      }
      readerFragment!!.onHeaderVisibilityChanged(false)

      animatorSet!!.start()
    }
    headerFooterVisible = false
  }

  fun isHeaderAndFooterVisible(): Boolean {
    return headerFooterVisible
  }

  /**
   * The set's own listeners are removed before cancelling, so this object's onAnimationCancel does
   * not run from the set during teardown. Afterwards, showHeaderAndFooter and hideHeaderAndFooter
   * return early because the fragment is null.
   */
  fun release() {
    if (animatorSet != null) {
      animatorSet!!.removeAllListeners()
      animatorSet!!.cancel()
    }
    readerFragment = null
    toolBar = null
    handler = null
    progressIndicator = null
    footer = null
    seekBar = null
  }

  /**
   * While the book cover is visible, the labels fade to 0 and the footer and seek bar slide below
   * the screen over 100 ms, and the fragment is told the header is hidden. Otherwise, if the top
   * bar is not shown and nothing is animating, only the labels fade back to 1.
   */
  fun refreshVisibility() {
    if (bookCoverHelper!!.visible) {
      if (animating) animatorSet?.cancel()

      animatorSet = AnimatorSet()
      animatorSet!!.duration = 100L
      animatorSet!!.addListener(this)

      val footerTranslationY =
        ObjectAnimator.ofFloat(footer, "translationY", (footer!!.height + appMargin).toFloat())
      val builder =
        playAlphaAnimations(animatorSet!!, if (bookCoverHelper.visible) 0f else 1f)
      seekBar?.let {
        val seekBarAlphaAnimator =
          ObjectAnimator.ofFloat(seekBar, "alpha", 0f)
        val seekbarTranslationY =
          ObjectAnimator.ofFloat(seekBar, "translationY", (footer!!.height + appMargin).toFloat())
        builder.with(seekBarAlphaAnimator)
          .with(seekbarTranslationY)
      }
      builder.with(footerTranslationY)

      animatorSet!!.start()
      readerFragment!!.onHeaderVisibilityChanged(false)
    } else if (!readerFragment!!.isTopBarShown() && !animating) {
      animatorSet = AnimatorSet()
      animatorSet!!.duration = 100L
      animatorSet!!.addListener(this)

      playAlphaAnimations(animatorSet!!, 1.0f)
      animatorSet!!.start()
    }
  }

  fun showFab() {
    Timber.d("showFab")
    binding.btnFab.isClickable = true
    binding.btnFab.animate().translationX(0f).alpha(1f).start()
  }

  /**
   * Returns null when the fragment is missing or the book is not ready. It also returns null when
   * the toolbar and footer already sit at their shown offsets. Otherwise it returns the builder of
   * the set it has just started.
   */
  fun showHeaderAndFooter(duration: Long): AnimatorSet.Builder? {
    Timber.d("showHeaderAndFooter")
    if (readerFragment == null) {
      return null
    }

    if (!readerFragment!!.isBookReady()) {
      return null
    }

    animateCoverScale(true)
    var builder: AnimatorSet.Builder? = null
    val topHeight = fullScreenHandler!!.topInsetHeight
    val bottomHeight = -fullScreenHandler.bottomInset

    Timber.d(
      "%s != %s || %s != %s",
      topHeight.toFloat(), binding.toolbarContainer.translationY,
      bottomHeight.toFloat(), footer!!.translationY
    )

    // An exact float comparison: the toolbar must sit at the top inset and the footer at minus the
    // bottom inset.
    if (topHeight.toFloat() == binding.toolbarContainer.translationY &&
      bottomHeight.toFloat() == footer!!.translationY
    ) {
      Timber.d("header and footer is already shown")
      headerFooterVisible = true
      headerFooterShown = true
      return builder
    }

    // Clear the text selection before animating
    val renderFragment = readerFragment!!.leftRenderFragment!!
    renderFragment.resetWebViewSelection()

    if (animating) animatorSet?.cancel()

    animatorSet = AnimatorSet()
    val toolbarTranslationAnimator =
      ObjectAnimator.ofFloat(binding.toolbarContainer, "translationY", topHeight.toFloat())

    builder =
      playAlphaAnimations(animatorSet!!, 0.0f).with(toolbarTranslationAnimator)

    animatorSet!!.addListener(this)
    // In landscape only the toolbar comes in, while the footer and button are sent away within the
    // same set.
    if (readerFragment!!.isLandscape) {
      hideFooterAndFab(builder)
    } else {
      showFooterAndFab(builder)
    }

    if (FeatureFlags.isAnimationDisabled()) {
      binding.toolbarContainer.translationY = topHeight.toFloat()
    }

    readerFragment!!.onHeaderVisibilityChanged(true)
    // This is read after the direct write above. So with animations disabled and a top inset of 0,
    // the translation is already 0 and the set runs with duration 0.
    animatorSet!!.duration =
      if (binding.toolbarContainer.translationY == 0f) 0 else duration
    Timber.d("duration: %s", animatorSet!!.duration)

    animatorSet!!.start()
    headerFooterVisible = true
    headerFooterShown = true

    return builder
  }

  /**
   * Cancel and end both clear the flag, so a cancelled set does not leave later calls treating an
   * animation as still running.
   */
  override fun onAnimationCancel(animation: Animator) {
    animating = false
  }

  override fun onAnimationEnd(animation: Animator) {
    animating = false
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
    animating = true
  }

}
