package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.EntryViewModel;

import dagger.Binds;

/**
 * Binds EntryViewModel as a ViewModel. This module is never instantiated.
 */
@dagger.Module
public abstract class EntryViewModelModule {
    private EntryViewModelModule() {
    }

    @Binds
    public abstract ViewModel provideEntryViewModel(EntryViewModel viewModel);
}
