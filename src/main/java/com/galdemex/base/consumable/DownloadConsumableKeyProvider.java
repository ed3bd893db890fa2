/*
 * Wraps the key module's name in a javax.inject Provider. getKeyName throws a NullPointerException
 * if the provider method ever returns null.
 */
package com.galdemex.base.consumable;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DownloadConsumableKeyProvider implements Provider {
    public static String getKeyName() {
        return Preconditions.checkNotNullFromProvides(DownloadConsumableKeyModule.provideDownloadConsumableViewModelName());
    }

    @Override
    public String get() {
        return getKeyName();
    }
}
