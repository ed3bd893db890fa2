/*
 * A Dagger module that binds NowPlayingViewModel into Hilt's ViewModel map under its fully
 * qualified class name. A lookup with that string key yields the view model typed as a plain
 * ViewModel.
 */
package app.audioplayer.session;

import androidx.lifecycle.ViewModel;

import app.galdemex.audioplayer.service.NowPlayingViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class NowPlayingViewModelModule {
    private NowPlayingViewModelModule() {
    }

    @IntoMap
    @StringKey("app.galdemex.audioplayer.service.NowPlayingViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(NowPlayingViewModel viewModel);

}
