package app.audio.di;

import com.galdemex.consumption.ui.ConsumptionObserver;

import app.consumption.sync.ConsumptionTracker;
import app.consumption.sync.MetadataProvider;

import consumptionflags.ConsumptionFlags;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

public final class ConsumptionObserverFactory implements Provider<ConsumptionObserver> {
    /**
     * consumableId is the first argument. The observer also needs a MetadataProvider and a
     * ConsumptionFlags, and two factories here can supply each.
     */
    public static ConsumptionObserver provide(String consumableId, AppAccountInfo accountInfo, MetadataProvider metadataProvider, ConsumptionTracker consumptionTracker, ConsumptionFlags consumptionFlags) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumptionObserver(consumableId, accountInfo, metadataProvider, consumptionTracker, consumptionFlags));
    }
}
