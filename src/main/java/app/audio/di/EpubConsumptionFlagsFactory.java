package app.audio.di;

import consumptionflags.ConsumptionFlags;

import featureflags.Flags;

import javax.inject.Provider;

public final class EpubConsumptionFlagsFactory implements Provider<ConsumptionFlags> {
    /**
     * The flags come from EpubReaderModule.INSTANCE, not from an AudioPlayerModule argument.
     */
    public static ConsumptionFlags provide(Flags flags) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumptionFlags(flags));
    }
}
