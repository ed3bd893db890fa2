package com.galdemex.base.share;

import javax.inject.Provider;

public final class ShareViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return buildViewModelKey();
    }

    /**
     * Key from ShareViewModelKeyModule, passed through ClassNameEncoder.encode before return.
     */
    public static String buildViewModelKey() {
        return util.ClassNameEncoder.encode(ShareViewModelKeyModule.provideViewModelKey());
    }
}
