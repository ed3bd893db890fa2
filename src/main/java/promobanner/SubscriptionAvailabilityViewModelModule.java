package promobanner;

import androidx.lifecycle.ViewModel;

import com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubscriptionAvailabilityViewModelModule {
    private SubscriptionAvailabilityViewModelModule() {
    }

    /**
     * Exposes the injected SubscriptionAvailabilityViewModel under the plain ViewModel type.
     */
    @Binds
    public abstract ViewModel bindViewModel(SubscriptionAvailabilityViewModel viewModel);
}
