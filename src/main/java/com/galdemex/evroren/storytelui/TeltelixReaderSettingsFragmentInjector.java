package com.galdemex.evroren.storytelui;

/**
 * Hilt_TeltelixReaderSettingsFragment casts its component to this type, so the component must
 * implement it.
 */
public interface TeltelixReaderSettingsFragmentInjector {
    void injectTeltelixReaderSettingsFragment(TeltelixReaderSettingsFragment teltelixReaderSettingsFragment);
}
