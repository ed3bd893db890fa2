package subscriptions.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.multisubscription.MultiSubscriptionViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MultiSubscriptionViewModelModule {

    private MultiSubscriptionViewModelModule() {
    }

    /**
     * Makes MultiSubscriptionViewModel injectable wherever a plain ViewModel is requested from
     * this component.
     */
    @Binds
    public abstract ViewModel bindViewModel(MultiSubscriptionViewModel viewModel);

}
