package bookreviews;

import androidx.lifecycle.ViewModel;

import com.galdemex.bookreviews.options.OptionsViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds OptionsViewModel as the ViewModel. Abstract, so it is never instantiated.
 */
@Module
public abstract class OptionsViewModelModule {

    private OptionsViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(OptionsViewModel viewModel);
}
