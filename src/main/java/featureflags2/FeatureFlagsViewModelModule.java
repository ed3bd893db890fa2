package featureflags2;

import androidx.lifecycle.ViewModel;

import com.galdemex.featureflags.ui.FeatureFlagsViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds FeatureFlagsViewModel as the ViewModel. Abstract, so it is never instantiated.
 */
@Module
public abstract class FeatureFlagsViewModelModule {

    private FeatureFlagsViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(FeatureFlagsViewModel viewModel);
}
