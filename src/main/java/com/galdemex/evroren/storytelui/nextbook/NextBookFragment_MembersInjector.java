/*
 * Sets NextBookFragment's AppPreferences and Flags fields from two providers. The static setters
 * also allow a single field to be assigned directly without building an injector.
 */
package com.galdemex.evroren.storytelui.nextbook;

import dagger.MembersInjector;
import javax.inject.Provider;

import featureflags.Flags;
import app.preferences.AppPreferences;

/**
 * A {@link MembersInjector} for {@link NextBookFragment}
 */
public final class NextBookFragment_MembersInjector implements MembersInjector<NextBookFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Flags> flagsProvider;

  public NextBookFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Flags> flagsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public void injectMembers(NextBookFragment instance) {
    // Each provider's get is called once per injectMembers call, with preferences set before
    // flags; both fields must be reachable from this package.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFlags(instance, flagsProvider.get());
  }

  public static void injectAppPreferences(NextBookFragment instance, AppPreferences
      appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFlags(NextBookFragment instance, Flags flags) {
    instance.flags = flags;
  }
}
