package app.audio.di;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import mixturemode.PlaybackController;

public final class FragmentMixtureModeFactory implements Provider<PlaybackController> {
    /**
     * Uses the shared EpubReaderModule.INSTANCE, unlike FragmentMixtureModeNavFactory, which takes
     * a module argument.
     */
    public static PlaybackController provide(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideMixtureMode(fragment));
    }
}
