/*
 * Builds a ConsumptionObserver through EpubReaderModule.INSTANCE.provideConsumptionObserver from a
 * consumable id, account info, a MetadataProvider, a ConsumptionTracker and ConsumptionFlags. The
 * String id is the type EpubInputStringFactory produces from an EpubInput. MetadataProvider and
 * ConsumptionFlags are types also produced by FragmentMetadataProviderFactory and
 * EpubConsumptionFlagsFactory.
 */
package app.audio.di;

import com.galdemex.consumption.ui.ConsumptionObserver;

import app.consumption.sync.ConsumptionTracker;
import app.consumption.sync.MetadataProvider;

import consumption.ConsumptionFlags;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

public final class ConsumptionObserverFactory implements Provider<ConsumptionObserver> {
    /**
     * This is typed as a plain String, so which String binding supplies it is decided outside this
     * class. The factory does not inspect the value.
     */
    private final Provider<String> consumableIdProvider;
    private final Provider<AppAccountInfo> accountInfoProvider;
    private final Provider<MetadataProvider> metadataProviderProvider;
    private final Provider<ConsumptionTracker> consumptionTrackerProvider;
    private final Provider<ConsumptionFlags> consumptionFlagsProvider;

    public ConsumptionObserverFactory(Provider<String> consumableIdProvider, Provider<AppAccountInfo> accountInfoProvider, Provider<MetadataProvider> metadataProviderProvider, Provider<ConsumptionTracker> consumptionTrackerProvider, Provider<ConsumptionFlags> consumptionFlagsProvider) {
        this.consumableIdProvider = consumableIdProvider;
        this.accountInfoProvider = accountInfoProvider;
        this.metadataProviderProvider = metadataProviderProvider;
        this.consumptionTrackerProvider = consumptionTrackerProvider;
        this.consumptionFlagsProvider = consumptionFlagsProvider;
    }

    @Override
    public ConsumptionObserver get() {
        // The id is resolved first, then account info, the metadata provider, the tracker and the
        // flags.
        return provide(consumableIdProvider.get(), accountInfoProvider.get(), metadataProviderProvider.get(), consumptionTrackerProvider.get(), consumptionFlagsProvider.get());
    }

    public static ConsumptionObserver provide(String consumableId, AppAccountInfo accountInfo, MetadataProvider metadataProvider, ConsumptionTracker consumptionTracker, ConsumptionFlags consumptionFlags) {
        // A null observer from the module throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumptionObserver(consumableId, accountInfo, metadataProvider, consumptionTracker, consumptionFlags));
    }
}
