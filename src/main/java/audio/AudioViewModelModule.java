/*
 * Dagger module for Hilt's ViewModel factory. The map key must equal the string that
 * IxbeLiaViewModelKeyModule provides, or the factory cannot match the two.
 */
package audio;

import androidx.lifecycle.ViewModel;
import com.galdemex.evroren.chapters.IxbeLiaViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds IxbeLiaViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class AudioViewModelModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private AudioViewModelModule() {
    }

    /**
     * No body: Dagger hands over the injected instance typed as ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.chapters.IxbeLiaViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(IxbeLiaViewModel viewModel);
}
