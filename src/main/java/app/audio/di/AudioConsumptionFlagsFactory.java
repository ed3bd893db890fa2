/*
 * Builds audio ConsumptionFlags by handing Flags to the AudioPlayerModule's provideAutoPlayFlag.
 * EpubConsumptionFlagsFactory yields the same type through EpubReaderModule.INSTANCE, with no
 * module field.
 */
package app.audio.di;

import consumption.ConsumptionFlags;

import featureflags.Flags;

import javax.inject.Provider;

public final class AudioConsumptionFlagsFactory implements Provider<ConsumptionFlags> {
    private final AudioPlayerModule module;
    private final Provider<Flags> flagsProvider;

    public AudioConsumptionFlagsFactory(AudioPlayerModule module, Provider<Flags> flagsProvider) {
        this.module = module;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public ConsumptionFlags get() {
        return provide(module, flagsProvider.get());
    }

    public static ConsumptionFlags provide(AudioPlayerModule module, Flags flags) {
        // A null from the module is turned into a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAutoPlayFlag(flags));
    }
}
