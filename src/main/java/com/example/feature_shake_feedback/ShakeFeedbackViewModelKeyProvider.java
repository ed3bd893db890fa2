package com.example.feature_shake_feedback;

import util.ClassNameEncoder;

import javax.inject.Provider;

/**
 * Every call recomputes the key, because nothing is cached here.
 */
public final class ShakeFeedbackViewModelKeyProvider implements Provider<String> {
    /**
     * Passes the fully qualified class name from ViewModelKeyModule through ClassNameEncoder.
     */
    public static String resolveViewModelKey() {
        return ClassNameEncoder.encode(ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return resolveViewModelKey();
    }
}
