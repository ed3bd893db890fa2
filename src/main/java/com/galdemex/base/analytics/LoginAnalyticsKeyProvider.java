package com.galdemex.base.analytics;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class LoginAnalyticsKeyProvider implements Provider {
    public static String getKeyName() {
        // Recomputed on every call; get() delegates here, so both share one derivation.
        return ClassNameEncoder.encode(LoginAnalyticsKeyModule.provideLoginAnalyticsViewModelName());
    }

    @Override
    public String get() {
        return getKeyName();
    }
}
