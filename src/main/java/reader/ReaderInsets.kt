/*
 * Pads the reader's header, footer and web view container by the status and navigation bar insets
 * as soon as an instance is constructed, so creating one applies all three.
 */
package reader

import android.view.View
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import dev.chrisbanes.insetter.applyInsetter

class ReaderInsets(readerFragment: ReaderFragment, footerView: View) {
    init {
        readerFragment.binding.let {
            it.headerView.applyInsetter {
                type(statusBars = true, navigationBars = true) { padding(left = true, top = true, right = true) }
            }
            footerView.applyInsetter {
                type(statusBars = true, navigationBars = true) { padding(left = true, right = true, bottom = true) }
            }
            // The content container is padded only at top and bottom, so side insets are not
            // applied to it.
            it.webViewContainer.applyInsetter {
                type(statusBars = true, navigationBars = true) { padding(top = true, bottom = true) }
            }
        }
    }
}
