package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.GoalViewModel;

import dagger.Binds;

/**
 * Binds GoalViewModel as a ViewModel. This module is never instantiated.
 */
@dagger.Module
public abstract class GoalViewModelModule {
    private GoalViewModelModule() {
    }

    @Binds
    public abstract ViewModel provideGoalViewModel(GoalViewModel viewModel);
}
