/*
 * Registers FeatureFlagsViewModel in Hilt's ViewModel map under its fully qualified class name and
 * binds the entry to the injectable class itself. The key must match the name module's string.
 */
package featureflags2;

import androidx.lifecycle.ViewModel;

import com.galdemex.featureflags.ui.FeatureFlagsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class FeatureFlagsViewModelModule {

    private FeatureFlagsViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.featureflags.ui.FeatureFlagsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(FeatureFlagsViewModel viewModel);
}
