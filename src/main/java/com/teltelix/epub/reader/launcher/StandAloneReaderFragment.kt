package com.teltelix.epub.reader.launcher

import androidx.fragment.app.viewModels
import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.reader.EpubWebView
import com.teltelix.epub.reader.readerfragment.ReaderFragment

/**
 * Reader fragment that can be used standalone.
 */
class StandAloneReaderFragment : ReaderFragment() {
    // Made by the fragment's view model factory, which Hilt_ReaderFragment installs.
    private val epubParserViewModel by viewModels<EpubParserViewModel>()

    override fun getParserViewModel(): EpubParserViewModel = epubParserViewModel

    /**
     * Standalone use binds nothing here and ignores the page indices and view.
     */
    override fun bindWebView(pageLeft: Int, pageRight: Int, view: EpubWebView) {
        // noop
    }

    /**
     * Full screen changes are ignored in standalone use.
     */
    override fun setFullScreenState(isVisible: Boolean) {
        // noop
    }
}
