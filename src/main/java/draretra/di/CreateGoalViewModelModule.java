package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.CreateGoalViewModel;

import dagger.Binds;

/**
 * Binds CreateGoalViewModel as a ViewModel. This module is never instantiated.
 */
@dagger.Module
public abstract class CreateGoalViewModelModule {
    private CreateGoalViewModelModule() {
    }

    @Binds
    public abstract ViewModel provideCreateGoalViewModel(CreateGoalViewModel viewModel);
}
