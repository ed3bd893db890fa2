package com.galdemex.vellenex.viewmodels;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class TrailerViewModelKeyProvider implements Provider<String> {
    /**
     * Both entry points return the encoded name, never this module's raw string.
     */
    public static String resolveTrailerClassName() {
        return ClassNameEncoder.encode(TrailerViewModelKeyModule.provideTrailerClassName());
    }

    @Override
    public String get() {
        return resolveTrailerClassName();
    }
}
