/*
 * Contributes BookValidationViewModel to the Hilt ViewModel map, so Hilt's ViewModel factory can
 * create it on request.
 */
package feed;

import androidx.lifecycle.ViewModel;
import com.galdemex.evroren.storytelui.player.bookValidation.BookValidationViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds BookValidationViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class FeedModule {
    private FeedModule() {
    }

    /**
     * The key string has to match BookValidationViewModel's fully qualified name, because that
     * name is the map lookup key.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.player.bookValidation.BookValidationViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(BookValidationViewModel viewModel);
}
