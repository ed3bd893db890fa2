/*
 * Wraps the key module's name in a javax.inject Provider. getKeyName throws a NullPointerException
 * if the provider method ever returns null.
 */
package com.galdemex.base.analytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginAnalyticsKeyProvider implements Provider {
    public static String getKeyName() {
        return Preconditions.checkNotNullFromProvides(LoginAnalyticsKeyModule.provideLoginAnalyticsViewModelName());
    }

    @Override
    public String get() {
        return getKeyName();
    }
}
