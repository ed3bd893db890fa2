/*
 * Builds a PositionSnackBar from a Fragment and an AudioPlayerPositionSource through an
 * EvroRenFragmentModule instance. PositionSnackBarFactory yields the same type through
 * EpubReaderModule.INSTANCE, but from an EpubReaderPositionSource and a consumable id.
 */
package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.AudioPlayerPositionSource;
import com.galdemex.evroren.storytelui.PositionSnackBar;

import javax.inject.Provider;

public final class NavSnackBarFactory implements Provider<PositionSnackBar> {
    private final EvroRenFragmentModule module;
    private final Provider<Fragment> fragmentProvider;
    /**
     * This is the AudioPlayerPositionSource, not the EpubReaderPositionSource that
     * PositionSnackBarFactory uses.
     */
    private final Provider<AudioPlayerPositionSource> positionSourceProvider;

    public NavSnackBarFactory(EvroRenFragmentModule module, Provider<Fragment> fragmentProvider, Provider<AudioPlayerPositionSource> positionSourceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.positionSourceProvider = positionSourceProvider;
    }

    @Override
    public PositionSnackBar get() {
        // The Fragment is resolved first, then the position source.
        return provide(module, fragmentProvider.get(), positionSourceProvider.get());
    }

    public static PositionSnackBar provide(EvroRenFragmentModule module, Fragment fragment, AudioPlayerPositionSource positionSource) {
        // A null from providePositionSnackBar raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePositionSnackBar(fragment, positionSource));
    }
}
