package com.galdemex.base.share;

import javax.inject.Provider;

public final class ShareViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return buildViewModelKey();
    }

    /**
     * Key from ShareViewModelKeyModule, passed through yv.c_2.e before return.
     */
    public static String buildViewModelKey() {
        return yv.c_2.e(ShareViewModelKeyModule.provideViewModelKey());
    }
}
