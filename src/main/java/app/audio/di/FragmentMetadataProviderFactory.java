/*
 * Builds a MetadataProvider from a Fragment and an ActiveBookRepository through
 * EpubReaderModule.INSTANCE.provideConsumptionMetadataProvider. AudioMetadataProviderFactory
 * yields the same type from AppAudioService instead.
 */
package app.audio.di;

import activebook.ActiveBookRepository;

import androidx.fragment.app.Fragment;

import app.consumption.sync.MetadataProvider;

import javax.inject.Provider;

public final class FragmentMetadataProviderFactory implements Provider<MetadataProvider> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<ActiveBookRepository> activeBookRepositoryProvider;

    public FragmentMetadataProviderFactory(Provider<Fragment> fragmentProvider, Provider<ActiveBookRepository> activeBookRepositoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.activeBookRepositoryProvider = activeBookRepositoryProvider;
    }

    @Override
    public MetadataProvider get() {
        // The Fragment is resolved first, then the repository.
        return provide(fragmentProvider.get(), activeBookRepositoryProvider.get());
    }

    public static MetadataProvider provide(Fragment fragment, ActiveBookRepository activeBookRepository) {
        // Arguments follow the module method's parameter order. A null result throws
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumptionMetadataProvider(fragment, activeBookRepository));
    }
}
