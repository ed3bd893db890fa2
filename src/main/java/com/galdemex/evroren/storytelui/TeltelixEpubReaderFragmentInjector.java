package com.galdemex.evroren.storytelui;

/**
 * Hilt_TeltelixEpubReaderFragment casts its component to this type, so the component must implement
 * it.
 */
public interface TeltelixEpubReaderFragmentInjector {
    void injectTeltelixEpubReaderFragment(TeltelixEpubReaderFragment fragment);
}
