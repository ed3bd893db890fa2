/*
 * Entry that Hilt_SearchInEbookFromAudioPlayerFragment.inject calls to fill the fragment's fields.
 */
package com.galdemex.evroren.storytelui;

public interface SearchInEbookFragmentInjector {
    void injectSearchInEbookFragment(SearchInEbookFromAudioPlayerFragment fragment);
}
