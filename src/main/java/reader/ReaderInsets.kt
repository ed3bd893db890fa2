package reader

import android.view.View
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import dev.chrisbanes.insetter.f

/**
 * Runs once at construction, so the fragment binding must already be available.
 */
class ReaderInsets(readerFragment: ReaderFragment, footerView: View) {
    init {
        readerFragment.binding.let {
            it.headerContainer.f(true, true, true)
            footerView.f(true, false, true, true)
            it.webViewContainer.f(false, true, false, true)
        }
    }
}
