/*
 * Supplies the NowPlayingViewModel name as a Provider by delegating to
 * NowPlayingViewModelNameModule.provideName. checkNotNullFromProvides rejects a null result.
 */
package app.audioplayer.session;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NowPlayingViewModelNameProvider implements Provider<String> {
    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(NowPlayingViewModelNameModule.provideName());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideName();
    }
}
