/*
 * Drives the reader's loading overlay from progress updates. It shows the layout while progress is
 * below 100, and at 100 it hides the layout, lets the fragment apply full screen and finishes
 * reading. The indicator and text are styled at construction only when the new reader loading flag
 * is off.
 */
package app.reader.loading

import android.graphics.Color
import android.view.View
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import databinding.RdFragmentReaderBinding
import config.FeatureFlags
import timber.log.Timber

class ReaderLoadingPresenter(
    private val fragment: ReaderFragment,
    private val binding: RdFragmentReaderBinding,
) {

    init {
        val settings = fragment.bookSettings
        val colorScheme = settings.colorScheme

        if (!FeatureFlags.isNewReaderLoadingEnabled()) {
            settings.styleProgressIndicator(binding.progressIndicator)
            binding.progressText.setTextColor(Color.parseColor(colorScheme.highlightColor))
            binding.progressIndicator.layoutParams.width =
                fragment.resources.getDimensionPixelSize(R.dimen.progress_loading_book_indicator_width)
        }
    }

    fun hide() {
        Timber.d("hide")
        binding.loadingLayout.visibility = View.GONE
    }

    fun updateProgress(progress: Int, text: String?) {
        Timber.d("progress: %s", progress)

        // Night mode is switched off on every update, including the final one.
        fragment.setNightMode(false)

        // Values of 100 or more end loading here, so the steps below only see progress under 100.
        if (progress >= 100) {
            hide()
            fragment.chromeController?.applyFullScreenIfNeeded()
            fragment.finishReading()
            return
        }

        binding.progressIndicator.progress = progress

        // Null or empty text keeps the previously shown text.
        if (!text.isNullOrEmpty()) {
            binding.progressText.text = text
        }

        if (progress <= 100 && binding.loadingLayout.visibility != View.VISIBLE) {
            Timber.d("show")
            binding.loadingLayout.visibility = View.VISIBLE
        }
    }
}
