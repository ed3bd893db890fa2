/*
 * Binds the injected CreateGoal view model into Hilt's view model map, keyed by its fully
 * qualified class name. A lookup by that name therefore yields this ViewModel.
 */
package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.CreateGoalViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class CreateGoalViewModelModule {
    private CreateGoalViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.draretra.viewmodels.CreateGoalViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel provideCreateGoalViewModel(CreateGoalViewModel viewModel);
}
