/*
 * Lets Hilt's ViewModel factory create TermsAndConditionsViewModel through a map entry keyed by
 * that ViewModel's fully qualified class name, whatever the module's name suggests.
 */
package region;

import androidx.lifecycle.ViewModel;
import com.galdemex.terms.viewmodels.TermsAndConditionsViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TermsAndConditionsViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class RegionViewModelModule {
    private RegionViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.terms.viewmodels.TermsAndConditionsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(TermsAndConditionsViewModel viewModel);
}
