/*
 * Static setters that fill an AppSettingsFragment's injected fields directly from values the
 * caller already holds.
 */
package com.galdemex.settings.app;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;
import app.referfriend.di.SettingsNavigator;

public final class AppSettingsFragmentMembersInjector implements MembersInjector<AppSettingsFragment> {

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Fields are set through the static injectors below.
  }

  public static void injectSettingsRepository(AppSettingsFragment instance,
      SettingsNavigator appSettingsNavigator) {
    // Writes the SettingsNavigator into appSettingsNavigator.
    instance.appSettingsNavigator = appSettingsNavigator;
  }

  public static void injectViewModelFactory(AppSettingsFragment instance,
      BottomInsetHandler appSettingsInsetter) {
    // Writes the BottomInsetHandler into bottomInsetter.
    instance.bottomInsetter = appSettingsInsetter;
  }
}
