package com.teltelix.epub.reader;

/**
 * Declares the one call that fills a TableOfContentFragment's injected fields.
 */
public interface TableOfContentInjector {
    void inject(TableOfContentFragment fragment);
}
