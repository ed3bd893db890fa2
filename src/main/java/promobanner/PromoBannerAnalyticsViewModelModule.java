package promobanner;

import androidx.lifecycle.ViewModel;

import com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PromoBannerAnalyticsViewModelModule {
    private PromoBannerAnalyticsViewModelModule() {
    }

    /**
     * Exposes the injected PromoBannerAnalyticsViewModel under the plain ViewModel type.
     */
    @Binds
    public abstract ViewModel bindViewModel(PromoBannerAnalyticsViewModel viewModel);
}
