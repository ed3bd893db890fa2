package app.audio.di;

import consumptionflags.ConsumptionFlags;

import featureflags.Flags;

import javax.inject.Provider;

public final class AudioConsumptionFlagsFactory implements Provider<ConsumptionFlags> {
    /**
     * Audio flags come from provideAutoPlayFlag. EpubConsumptionFlagsFactory yields the same type
     * from EpubReaderModule.
     */
    public static ConsumptionFlags provide(AudioPlayerModule module, Flags flags) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAutoPlayFlag(flags));
    }
}
