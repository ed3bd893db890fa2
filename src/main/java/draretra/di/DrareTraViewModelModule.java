/*
 * Puts the injected DrareTra view model into Hilt's view model map. Its key is the same class-name
 * string that DrareTraViewModelClassNameModule adds to the key set. The method has no body because
 * @Binds lets Dagger supply the instance.
 */
package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.DrareTraViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds DrareTraViewModel as a ViewModel. This module is never instantiated.
 */
@dagger.Module
public abstract class DrareTraViewModelModule {
    private DrareTraViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.draretra.viewmodels.DrareTraViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel provideDrareTraViewModel(DrareTraViewModel viewModel);
}
