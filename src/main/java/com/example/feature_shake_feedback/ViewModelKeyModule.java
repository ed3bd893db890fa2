/*
 * Adds the ShakeFeedbackViewModel key string to Hilt's view-model key set, and
 * ShakeFeedbackViewModelKeyProvider reads the same value by calling the static method directly.
 */
package com.example.feature_shake_feedback;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    /**
     * Adds ShakeFeedbackViewModel's class name to the HiltViewModelMap.KeySet set.
     */
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelKey() {
        // This must equal the @StringKey in ShakeFeedbackViewModelModule exactly.
        return "com.example.feature_shake_feedback.ShakeFeedbackViewModel";
    }
}
