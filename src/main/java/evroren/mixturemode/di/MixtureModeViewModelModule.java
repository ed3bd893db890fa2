/*
 * Binds the injected MixtureMode view model into Hilt's view model map under a key equal to its
 * fully qualified class name. The key is the string MixtureModeViewModelClassNameModule adds to
 * the key set, so lookups by that name find this ViewModel.
 */
package evroren.mixturemode.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.player.mixturemode.MixtureModeViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MixtureModeViewModelModule {
    private MixtureModeViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.player.mixturemode.MixtureModeViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel provideMixtureModeViewModel(MixtureModeViewModel viewModel);
}
