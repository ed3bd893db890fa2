package com.example.feature_shake_feedback;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    /**
     * This is an unqualified String binding, so a second one in the component would clash.
     */
    @Provides
    public static String provideViewModelKey() {
        return "com.example.feature_shake_feedback.ShakeFeedbackViewModel";
    }
}
