/*
 * Builds a TimeFormatter from AppProvidesModule.INSTANCE.provideTimeFormatter, with no inputs and
 * no fields.
 */
package app.audio.di;

import app.audio.data.TimeFormatter;

import javax.inject.Provider;

public final class TimeFormatterFactory implements Provider<TimeFormatter> {
    @Override
    public TimeFormatter get() {
        return provide();
    }

    public static TimeFormatter provide() {
        // A null result raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideTimeFormatter());
    }
}
