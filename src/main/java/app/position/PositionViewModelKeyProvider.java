package app.position;

import javax.inject.Provider;

import provision.ProvisionChecks;

public final class PositionViewModelKeyProvider implements Provider<String> {

    /**
     * The static form and get() return the same key through the same check.
     */
    public static String getPositionViewModelKey() {
        return ProvisionChecks.checkProvided(PositionViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getPositionViewModelKey();
    }
}
