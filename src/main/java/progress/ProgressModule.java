/*
 * Gives Hilt's ViewModel factory a way to build BookRecommendationViewModel, although the module's
 * name does not reflect it. The map key is that ViewModel's fully qualified class name.
 */
package progress;

import androidx.lifecycle.ViewModel;
import com.galdemex.base.subscriptions.ui.referafriend.BookRecommendationViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds BookRecommendationViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class ProgressModule {
    private ProgressModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.base.subscriptions.ui.referafriend.BookRecommendationViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(BookRecommendationViewModel viewModel);
}
