package app.interest;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import util.ClassNameEncoder;

public final class ApplicationScopeProvider implements Provider<CoroutineScope> {

    /**
     * Each call asks AppProvidersModule.INSTANCE again. Nothing is cached here.
     */
    public static CoroutineScope provideScope() {
        return ClassNameEncoder.checkProvided(AppProvidersModule.INSTANCE.provideCoroutineScope());
    }

    @Override
    public CoroutineScope get() {
        return provideScope();
    }
}
