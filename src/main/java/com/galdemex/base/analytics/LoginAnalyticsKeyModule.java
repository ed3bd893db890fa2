/*
 * Adds the LoginAnalyticsViewModel class name to Hilt's ViewModel key set, which marks that
 * ViewModel as one Hilt supplies.
 */
package com.galdemex.base.analytics;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class LoginAnalyticsKeyModule {

    private LoginAnalyticsKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideLoginAnalyticsViewModelName() {
        // Must equal the @StringKey used in LoginAnalyticsBindingModule.
        return "com.galdemex.base.analytics.LoginAnalyticsViewModel";
    }
}
