/*
 * Hands out the VelleNexViewModel key as a Provider, taking it from VelleNexViewModelKeyModule and
 * throwing if that method returned null.
 */
package com.galdemex.vellenex.viewmodels;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VelleNexViewModelKeyProvider implements Provider<String> {
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(VelleNexViewModelKeyModule.provideClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
