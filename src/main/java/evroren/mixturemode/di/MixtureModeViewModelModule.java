package evroren.mixturemode.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.player.mixturemode.MixtureModeViewModel;

import dagger.Binds;

/**
 * Binds MixtureModeViewModel as a ViewModel. The private constructor means this module is never
 * instantiated.
 */
@dagger.Module
public abstract class MixtureModeViewModelModule {
    private MixtureModeViewModelModule() {
    }

    @Binds
    public abstract ViewModel provideMixtureModeViewModel(MixtureModeViewModel viewModel);
}
