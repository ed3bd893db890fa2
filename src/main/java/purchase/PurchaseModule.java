/*
 * Lets Hilt's ViewModel factory create SubscriptionViewModel. It pairs with the same class-name
 * string that SubscriptionViewModelKeyModule adds to the key set.
 */
package purchase;

import androidx.lifecycle.ViewModel;
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds SubscriptionViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class PurchaseModule {
    private PurchaseModule() {
    }

    /**
     * Dagger returns the injected SubscriptionViewModel typed as ViewModel, stored under this
     * exact string key.
     */
    @IntoMap
    @StringKey("com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(SubscriptionViewModel viewModel);
}
