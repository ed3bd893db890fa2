/*
 * A Dagger module that places MultiSubscriptionViewModel into Hilt's ViewModel map, keyed by its
 * fully qualified class name. Requests for that key receive it typed as ViewModel.
 */
package subscriptions.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.multisubscription.MultiSubscriptionViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MultiSubscriptionViewModelModule {

    private MultiSubscriptionViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.base.subscriptions.ui.multisubscription.MultiSubscriptionViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(MultiSubscriptionViewModel viewModel);

}
