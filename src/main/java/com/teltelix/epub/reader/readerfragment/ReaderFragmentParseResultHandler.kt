/*
 * Routes each parser result through ReaderFragment, after onEpubParsed has seen it. Loading
 * updates the unzip progress with optional spoken text. Success installs the content, loads the
 * book settings and reports it. Failed shows the failure, then after a delay enters full screen
 * and toggles the menu. Other results are ignored.
 */
package com.teltelix.epub.reader.readerfragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.reader.BookParseResult
import timber.log.Timber

internal suspend fun ReaderFragment.handleParseResult(result: BookParseResult) {
    onEpubParsed(result)
    when (result) {
        is BookParseResult.Loading -> {
            epubParsedHandler?.removeFailedToOpenView()
            val speech = getSpeechProvider()?.format(result)
            unzipBookProgress.updateProgress(
                result.epubParsingPercentage,
                speech
            )

        }
        is BookParseResult.Success -> {
            setEpubContent(result.epubContent)
            // The sizes fall back to 0 when no left render fragment exists.
            epubSettingsHelper.loadBookSettings(
                leftRenderFragment?.webViewWidthDip ?: 0,
                leftRenderFragment?.webViewHeightDip ?: 0,
                result.epubContent,
                epubInput
            )
            epubParsedHandler?.handleEpubParseResult(result)
            onContentLoaded(result.epubContent)
        }
        is BookParseResult.Failed -> {
            Timber.w("EpubParserResult")
            epubParsedHandler?.handleEpubParseResult(result)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                chromeController?.setFullScreen(true)
                toggleMenu()
            }
        }
        else -> {}
    }
}
