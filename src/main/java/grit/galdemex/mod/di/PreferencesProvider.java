package grit.galdemex.mod.di;

import android.content.SharedPreferences;

import app.onboarding.OnboardingPrefs;

import injection.Provisions;

import javax.inject.Provider;

public abstract class PreferencesProvider implements Provider {
  /**
   * Wraps the SharedPreferences passed in, like AnalyticsPreferencesProvider does.
   */
  public static OnboardingPrefs provideInstance(SharedPreferences prefs) {
    return Provisions.checkProvided(AppProvidesModule.INSTANCE.provideOnboardingPrefs(prefs));
  }
}
