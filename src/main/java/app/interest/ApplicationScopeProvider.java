package app.interest;

import javax.inject.Provider;

import kotlinx.coroutines.m0_2;

import provision.ProvisionChecks;

public final class ApplicationScopeProvider implements Provider<m0_2> {

    /**
     * Each call asks AppProvidersModule.INSTANCE again. Nothing is cached here.
     */
    public static m0_2 provideScope() {
        return ProvisionChecks.checkProvided(AppProvidersModule.INSTANCE.provideCoroutineScope());
    }

    @Override
    public m0_2 get() {
        return provideScope();
    }
}
