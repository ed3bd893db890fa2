package com.galdemex.base.analytics;

import javax.inject.Provider;

import yv.c_2;

public final class LoginAnalyticsKeyProvider implements Provider {
    public static String getKeyName() {
        // Recomputed on every call; get() delegates here, so both share one derivation.
        return c_2.e(LoginAnalyticsKeyModule.provideLoginAnalyticsViewModelName());
    }

    @Override
    public String get() {
        return getKeyName();
    }
}
