/*
 * Hilt_SubSettingsFragment casts its component to this type and calls it once, when the fragment
 * first attaches.
 */
package com.galdemex.settings.subsettings.settings;

// Injector for com.galdemex.settings.subsettings.settings.SubSettingsFragment
public interface SubSettingsFragmentInjector {

  void injectSubSettingsFragment(SubSettingsFragment fragment);
}
