package mystats.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.mystats.viewmodels.MyStatsViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MyStatsViewModel as an unqualified ViewModel; a second such binding in one component is a
 * duplicate-binding error.
 */
@Module
public abstract class MyStatsViewModelModule {

    @Binds
    public abstract ViewModel bindMyStatsViewModel(MyStatsViewModel viewModel);

    /**
     * Only the abstract binding is used, so no instance is ever made.
     */
    private MyStatsViewModelModule() {}
}
