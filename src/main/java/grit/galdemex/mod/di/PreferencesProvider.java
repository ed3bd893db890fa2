/*
 * Wraps SharedPreferences into OnboardingPrefs via AppProvidesModule, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import android.content.SharedPreferences;

import app.onboarding.OnboardingPrefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PreferencesProvider implements Provider {
  public static OnboardingPrefs provideInstance(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOnboardingPrefs(prefs));
  }
}
