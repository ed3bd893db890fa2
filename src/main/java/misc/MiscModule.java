/*
 * FilterSortViewModel is found in the ViewModel map by this key, which must equal the string
 * FilterSortViewModelKeyModule adds to the key set.
 */
package misc;

import androidx.lifecycle.ViewModel;
import com.galdemex.vertical_lists.viewmodels.FilterSortViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds FilterSortViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class MiscModule {
    private MiscModule() {
    }

    /**
     * Binds adds no provider: the injected FilterSortViewModel is the map value.
     */
    @IntoMap
    @StringKey("com.galdemex.vertical_lists.viewmodels.FilterSortViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(FilterSortViewModel viewModel);
}
