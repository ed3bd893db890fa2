/*
 * Builds ConsumptionFlags from Flags via EpubReaderModule.INSTANCE.provideConsumptionFlags,
 * without a module field. AudioConsumptionFlagsFactory yields the same type through an
 * AudioPlayerModule instance.
 */
package app.audio.di;

import consumption.ConsumptionFlags;

import featureflags.Flags;

import javax.inject.Provider;

public final class EpubConsumptionFlagsFactory implements Provider<ConsumptionFlags> {
    private final Provider<Flags> flagsProvider;

    public EpubConsumptionFlagsFactory(Provider<Flags> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public ConsumptionFlags get() {
        return provide(flagsProvider.get());
    }

    public static ConsumptionFlags provide(Flags flags) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumptionFlags(flags));
    }
}
