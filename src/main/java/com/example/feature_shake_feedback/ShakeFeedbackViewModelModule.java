package com.example.feature_shake_feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ShakeFeedbackViewModel for any plain ViewModel request in this component.
 */
@Module
public abstract class ShakeFeedbackViewModelModule {
    private ShakeFeedbackViewModelModule() {}

    /**
     * Dagger supplies the implementation of this abstract method, so it has no body.
     */
    @Binds
    public abstract ViewModel bindShakeFeedbackViewModel(ShakeFeedbackViewModel viewModel);
}
