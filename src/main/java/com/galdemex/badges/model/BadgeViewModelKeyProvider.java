package com.galdemex.badges.model;

import javax.inject.Provider;

import yv.c_2;

public final class BadgeViewModelKeyProvider implements Provider {
    public static String getKeyName() {
        // Recomputed on every call; get() delegates here, so both share one derivation.
        return c_2.e(BadgeViewModelKeyModule.provideBadgeViewModelName());
    }

    @Override
    public String get() {
        return getKeyName();
    }
}
