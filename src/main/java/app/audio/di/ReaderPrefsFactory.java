/*
 * Builds ReaderPreferences from a Context through AppProvidesModule.INSTANCE, holding only the
 * Context provider.
 */
package app.audio.di;

import android.content.Context;

import javax.inject.Provider;

import app.reader.prefs.ReaderPreferences;

public final class ReaderPrefsFactory implements Provider<ReaderPreferences> {
    /**
     * Resolved again on each get() call.
     */
    private final Provider<Context> contextProvider;

    public ReaderPrefsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ReaderPreferences get() {
        return provide(contextProvider.get());
    }

    /**
     * Reader preferences come from provideReaderPreferences, and the Context is the only input.
     */
    public static ReaderPreferences provide(Context context) {
        // A null from provideReaderPreferences raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideReaderPreferences(context));
    }
}
