package emailverification.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.emailverification.viewmodels.ResultViewModel;

import dagger.Binds;

/**
 * Binds ResultViewModel wherever a plain ViewModel is requested.
 */
@dagger.Module
public abstract class ResultViewModelModule {
    private ResultViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindResultViewModel(ResultViewModel viewModel);
}
