package com.teltelix.epub.reader.search;

/**
 * Injector for the SearchInEBookFragment
 */
public interface SearchFragmentInjector {
    void injectSearchFragment(SearchInEBookFragment fragment);
}
