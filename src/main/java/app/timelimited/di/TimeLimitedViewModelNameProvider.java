package app.timelimited.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the view model's class name from the name module, rejecting a null result.
 */
public final class TimeLimitedViewModelNameProvider implements Provider<java.lang.String> {
    
    /**
     * Static, so the name is available without a provider instance. A null from the module throws
     * instead of being returned.
     */
    public static final java.lang.String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(TimeLimitedViewModelNameModule.provideClassName());
    }
    
    @java.lang.Override()
    public java.lang.String get() {
        return resolveClassName();
    }
}
