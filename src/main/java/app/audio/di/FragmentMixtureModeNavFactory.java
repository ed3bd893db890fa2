/*
 * Builds a PlaybackController by passing a Fragment to the provideMixtureMode method of an
 * EvroRenFragmentModule instance, held in a final field set at construction.
 */
package app.audio.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import playback2.PlaybackController;

public final class FragmentMixtureModeNavFactory implements Provider<PlaybackController> {
    /**
     * A null module would fail only when provide calls on it, as a NullPointerException.
     */
    private final EvroRenFragmentModule module;
    private final Provider<Fragment> fragmentProvider;

    public FragmentMixtureModeNavFactory(EvroRenFragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PlaybackController get() {
        return provide(module, fragmentProvider.get());
    }

    public static PlaybackController provide(EvroRenFragmentModule module, Fragment fragment) {
        // The check turns a null from the module method into a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMixtureMode(fragment));
    }
}
