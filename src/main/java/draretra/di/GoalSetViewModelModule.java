/*
 * Binds the injected GoalSet view model into Hilt's view model map under its fully qualified class
 * name. The private constructor means this abstract module is never instantiated.
 */
package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.GoalSetViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class GoalSetViewModelModule {
    private GoalSetViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.draretra.viewmodels.GoalSetViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel provideGoalSetViewModel(GoalSetViewModel viewModel);
}
