/*
 * Builds a PlaybackController from a Fragment alone, via
 * EpubReaderModule.INSTANCE.provideMixtureMode. FragmentMixtureModeNavFactory does the same
 * through an EvroRenFragmentModule instance.
 */
package app.audio.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import playback2.PlaybackController;

public final class FragmentMixtureModeFactory implements Provider<PlaybackController> {
    private final Provider<Fragment> fragmentProvider;

    public FragmentMixtureModeFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PlaybackController get() {
        return provide(fragmentProvider.get());
    }

    public static PlaybackController provide(Fragment fragment) {
        // A null from provideMixtureMode raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideMixtureMode(fragment));
    }
}
