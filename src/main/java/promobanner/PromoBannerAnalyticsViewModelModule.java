/*
 * Binds the promo banner analytics view model into Hilt's string-keyed view-model map under its
 * class name, so Hilt can create it by that name; the key has to equal the string contributed to
 * the key set.
 */
package promobanner;

import androidx.lifecycle.ViewModel;

import com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PromoBannerAnalyticsViewModelModule {
    private PromoBannerAnalyticsViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(PromoBannerAnalyticsViewModel viewModel);
}
