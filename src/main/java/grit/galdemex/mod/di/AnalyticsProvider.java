/*
 * Turns a SettingsProvider into a FragmentScreenNamesProvider via AppProvidesModule, rejecting a
 * null result with NullPointerException.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.analytics.FragmentScreenNamesProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import settings.source.SettingsProvider;

public abstract class AnalyticsProvider implements Provider {
  public static FragmentScreenNamesProvider provideInstance(SettingsProvider settingsProvider) {
    // Only the null check is added here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideFragmentScreenNamesProvider(settingsProvider));
  }
}
