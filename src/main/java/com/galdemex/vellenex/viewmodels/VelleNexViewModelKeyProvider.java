package com.galdemex.vellenex.viewmodels;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class VelleNexViewModelKeyProvider implements Provider<String> {
    /**
     * Both entry points return the encoded name, never this module's raw string.
     */
    public static String resolveClassName() {
        return ClassNameEncoder.encode(VelleNexViewModelKeyModule.provideClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
