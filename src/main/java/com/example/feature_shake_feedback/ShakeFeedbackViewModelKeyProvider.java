/*
 * Exposes ViewModelKeyModule's view-model key string as a javax.inject Provider, running it
 * through Dagger's null check so that a null key fails immediately.
 */
package com.example.feature_shake_feedback;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShakeFeedbackViewModelKeyProvider implements Provider<String> {
    /**
     * Passes the fully qualified class name from ViewModelKeyModule through Preconditions.checkNotNullFromProvides.
     */
    public static String resolveViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        // Nothing is cached, so each get() repeats the static lookup.
        return resolveViewModelKey();
    }
}
