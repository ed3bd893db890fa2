/*
 * Declares the one call that fills a NavigationFragment's injected fields.
 */
package com.teltelix.epub.reader;

public interface NavigationInjector {
    void inject(NavigationFragment fragment);
}
