/*
 * Builds a PositionSnackBar from a Fragment, an EpubReaderPositionSource and a consumable id
 * through EpubReaderModule.INSTANCE.providePositionSnackBar. NavSnackBarFactory builds the same
 * type without an id.
 */
package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.EpubReaderPositionSource;
import com.galdemex.evroren.storytelui.PositionSnackBar;

import javax.inject.Provider;

public final class PositionSnackBarFactory implements Provider<PositionSnackBar> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<EpubReaderPositionSource> positionSourceProvider;
    /**
     * A plain String, like the id in ConsumptionObserverFactory. It is passed on as is, with no
     * checks here.
     */
    private final Provider<String> consumableIdProvider;

    public PositionSnackBarFactory(Provider<Fragment> fragmentProvider, Provider<EpubReaderPositionSource> positionSourceProvider, Provider<String> consumableIdProvider) {
        this.fragmentProvider = fragmentProvider;
        this.positionSourceProvider = positionSourceProvider;
        this.consumableIdProvider = consumableIdProvider;
    }

    @Override
    public PositionSnackBar get() {
        // Fragment, position source, then id, in parameter order.
        return provide(fragmentProvider.get(), positionSourceProvider.get(), consumableIdProvider.get());
    }

    public static PositionSnackBar provide(Fragment fragment, EpubReaderPositionSource positionSource, String consumableId) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.providePositionSnackBar(fragment, positionSource, consumableId));
    }
}
