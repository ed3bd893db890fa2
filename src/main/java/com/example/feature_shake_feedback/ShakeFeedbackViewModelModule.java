/*
 * Places ShakeFeedbackViewModel into Hilt's view-model map as a ViewModel.
 */
package com.example.feature_shake_feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ShakeFeedbackViewModelModule {
    private ShakeFeedbackViewModelModule() {}

    @IntoMap
    @StringKey("com.example.feature_shake_feedback.ShakeFeedbackViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindShakeFeedbackViewModel(ShakeFeedbackViewModel viewModel);
}
