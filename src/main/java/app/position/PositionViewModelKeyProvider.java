package app.position;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class PositionViewModelKeyProvider implements Provider<String> {

    /**
     * The static form and get() return the same key through the same check.
     */
    public static String getPositionViewModelKey() {
        return ClassNameEncoder.checkProvided(PositionViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getPositionViewModelKey();
    }
}
