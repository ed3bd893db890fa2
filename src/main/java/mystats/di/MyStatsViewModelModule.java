/*
 * Binds MyStatsViewModel into the @HiltViewModelMap map under the class-name string
 * MyStatsViewModelClassNameModule adds to the key set, and both strings must stay identical for
 * the lookup by name to find this binding.
 */
package mystats.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.mystats.viewmodels.MyStatsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class MyStatsViewModelModule {

    @IntoMap
    @StringKey("com.galdemex.mystats.viewmodels.MyStatsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindMyStatsViewModel(MyStatsViewModel viewModel);

    private MyStatsViewModelModule() {}
}
