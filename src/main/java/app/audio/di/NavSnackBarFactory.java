package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.AudioPlayerPositionSource;
import com.galdemex.evroren.storytelui.PositionSnackBar;

import javax.inject.Provider;

public final class NavSnackBarFactory implements Provider<PositionSnackBar> {
    /**
     * Unlike PositionSnackBarFactory, this takes an AudioPlayerPositionSource and no consumable
     * id, and uses the module instance.
     */
    public static PositionSnackBar provide(EvroRenFragmentModule module, Fragment fragment, AudioPlayerPositionSource positionSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePositionSnackBar(fragment, positionSource));
    }
}
