package app.audioplayer.session;

import androidx.lifecycle.ViewModel;

import app.galdemex.audioplayer.service.NowPlayingViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NowPlayingViewModelModule {
    private NowPlayingViewModelModule() {
    }

    /**
     * Makes NowPlayingViewModel injectable wherever a plain ViewModel is requested.
     */
    @Binds
    public abstract ViewModel bindViewModel(NowPlayingViewModel viewModel);

}
