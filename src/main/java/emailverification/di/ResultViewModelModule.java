/*
 * Binds ResultViewModel into Hilt's ViewModel map under its class name, matching
 * ResultViewModelKeyModule's string. @Binds leaves the abstract method as a declaration with no
 * body.
 */
package emailverification.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.emailverification.viewmodels.ResultViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ResultViewModelModule {
    private ResultViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.emailverification.viewmodels.ResultViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindResultViewModel(ResultViewModel viewModel);
}
