package com.galdemex.purchase.viewmodels;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * Both get() and the static resolveClassName() return the same value, so callers may use either.
 */
public final class PurchaseViewModelClassNameProvider implements Provider<String> {
    public static String resolveClassName() {
        return ClassNameEncoder.checkNotNull(PurchaseViewModelClassNameModule.provideClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
