/*
 * Binds the injected Goal view model into Hilt's view model map, keyed by the fully qualified
 * class-name string. The @Binds method has no body.
 */
package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.GoalViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class GoalViewModelModule {
    private GoalViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.draretra.viewmodels.GoalViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel provideGoalViewModel(GoalViewModel viewModel);
}
