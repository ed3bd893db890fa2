/*
 * Provider that returns the ShareViewModel key from ShareViewModelKeyModule, so the key can be
 * obtained without building a Dagger component.
 */
package com.galdemex.base.share;

import javax.inject.Provider;

public final class ShareViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        // Builds the key again on every call; no value is held.
        return buildViewModelKey();
    }

    /**
     * Key from ShareViewModelKeyModule, passed through Preconditions.checkNotNullFromProvides before return.
     */
    public static String buildViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ShareViewModelKeyModule.provideViewModelKey());
    }
}
