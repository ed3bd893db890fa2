/*
 * Wraps SharedPreferences into AdjustPreferences through AppProvidesModule; being abstract, the
 * class cannot be instantiated directly.
 */
package grit.galdemex.mod.di;

import android.content.SharedPreferences;

import com.galdemex.base.analytics.provider.AdjustPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AnalyticsPreferencesProvider implements Provider {
  public static AdjustPreferences provideInstance(SharedPreferences prefs) {
    // A null result throws.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAdjustPreferences(prefs));
  }
}
