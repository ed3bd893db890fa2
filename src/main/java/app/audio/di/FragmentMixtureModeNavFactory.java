package app.audio.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import mixturemode.PlaybackController;

public final class FragmentMixtureModeNavFactory implements Provider<PlaybackController> {
    /**
     * Module-instance counterpart of FragmentMixtureModeFactory; both return a PlaybackController
     * for a Fragment.
     */
    public static PlaybackController provide(EvroRenFragmentModule module, Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMixtureMode(fragment));
    }
}
