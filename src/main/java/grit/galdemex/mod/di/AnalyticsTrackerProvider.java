/*
 * Creates the AnalyticsTracker from a Context through AppProvidesModule, failing with
 * NullPointerException when the module yields null.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import tracking.AnalyticsTracker;

public abstract class AnalyticsTrackerProvider implements Provider {
  public static AnalyticsTracker provideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAnalyticsTracker(context));
  }
}
