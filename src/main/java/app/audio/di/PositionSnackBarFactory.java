package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.EpubReaderPositionSource;
import com.galdemex.evroren.storytelui.PositionSnackBar;

import javax.inject.Provider;

public final class PositionSnackBarFactory implements Provider<PositionSnackBar> {
    /**
     * consumableId is forwarded untouched. NavSnackBarFactory also yields a PositionSnackBar, but
     * takes no consumable id.
     */
    public static PositionSnackBar provide(Fragment fragment, EpubReaderPositionSource positionSource, String consumableId) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.providePositionSnackBar(fragment, positionSource, consumableId));
    }
}
