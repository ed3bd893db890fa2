package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.DrareTraViewModel;

import dagger.Binds;

/**
 * Binds DrareTraViewModel as a ViewModel. This module is never instantiated.
 */
@dagger.Module
public abstract class DrareTraViewModelModule {
    private DrareTraViewModelModule() {
    }

    @Binds
    public abstract ViewModel provideDrareTraViewModel(DrareTraViewModel viewModel);
}
