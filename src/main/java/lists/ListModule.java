/*
 * The ViewModel factory resolves BookStatusViewModel by this key, which must match the class name
 * that BookStatusViewModelKeyModule puts in the key set.
 */
package lists;

import androidx.lifecycle.ViewModel;
import com.galdemex.bookreviews.emotions.common.BookStatusViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds BookStatusViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class ListModule {
    private ListModule() {
    }

    /**
     * The value is the injected instance, handed over as a ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.bookreviews.emotions.common.BookStatusViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(BookStatusViewModel viewModel);
}
