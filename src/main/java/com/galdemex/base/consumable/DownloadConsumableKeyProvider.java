package com.galdemex.base.consumable;

import javax.inject.Provider;

import yv.c_2;

public final class DownloadConsumableKeyProvider implements Provider {
    public static String getKeyName() {
        // Recomputed on every call; get() delegates here, so both share one derivation.
        return c_2.e(DownloadConsumableKeyModule.provideDownloadConsumableViewModelName());
    }

    @Override
    public String get() {
        return getKeyName();
    }
}
