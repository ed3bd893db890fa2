package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.GoalSetViewModel;

import dagger.Binds;

/**
 * Binds GoalSetViewModel as a ViewModel. This module is never instantiated.
 */
@dagger.Module
public abstract class GoalSetViewModelModule {
    private GoalSetViewModelModule() {
    }

    @Binds
    public abstract ViewModel provideGoalSetViewModel(GoalSetViewModel viewModel);
}
