/*
 * Supplies the CoroutineScope built by AppProvidersModule. get() delegates to the static
 * provideScope(), which throws NullPointerException if the module returns null.
 */
package app.interest;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public final class ApplicationScopeProvider implements Provider<CoroutineScope> {

    public static CoroutineScope provideScope() {
        return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideCoroutineScope());
    }

    @Override
    public CoroutineScope get() {
        return provideScope();
    }
}
