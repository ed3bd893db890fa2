package com.teltelix.epub.reader;

/**
 * Reports a finished page render with its gravity, scroll and EpubWebView, and takes a ScrollEvent
 * listener.
 */
public interface WebViewCallbacks {

    void onPageRendered(int gravity, int newScroll, EpubWebView webView);

    void setScrollListener(EpubWebView.ScrollEvent callback);

}
