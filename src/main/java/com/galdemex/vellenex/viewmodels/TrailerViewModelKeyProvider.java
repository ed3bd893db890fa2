/*
 * Hands out the trailer view model key as a Provider, taking it from TrailerViewModelKeyModule and
 * throwing if that method returned null.
 */
package com.galdemex.vellenex.viewmodels;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TrailerViewModelKeyProvider implements Provider<String> {
    public static String resolveTrailerClassName() {
        return Preconditions.checkNotNullFromProvides(TrailerViewModelKeyModule.provideTrailerClassName());
    }

    @Override
    public String get() {
        return resolveTrailerClassName();
    }
}
