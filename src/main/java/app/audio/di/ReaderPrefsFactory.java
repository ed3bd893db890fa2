package app.audio.di;

import android.content.Context;

import javax.inject.Provider;

import reader.ReaderPrefs;

public final class ReaderPrefsFactory implements Provider<ReaderPrefs> {
    /**
     * Reader preferences come from provideAppContextWrapper, and the Context is the only input.
     */
    public static ReaderPrefs provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAppContextWrapper(context));
    }
}
