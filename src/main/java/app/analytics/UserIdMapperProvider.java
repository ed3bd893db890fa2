/*
 * Exposes the module's UserIdMapper binding as a Provider. Each get() resolves the implementation
 * from the wrapped provider and routes it through the static provideUserIdMapper, which callers
 * that already hold an implementation can also use directly.
 */
package app.analytics;

import javax.inject.Provider;

import mylibrary.UserIdMapper;
import mylibrary.UserIdMapperImpl;

import dagger.internal.Preconditions;

/**
 * Supplies UserIdMapper by passing a UserIdMapperImpl through AnalyticsModule and
 * Preconditions.checkNotNullFromProvides.
 */
public final class UserIdMapperProvider implements Provider<UserIdMapper> {

    private final Provider<UserIdMapperImpl> libraryIdProvider;

    private UserIdMapperProvider(Provider<UserIdMapperImpl> libraryIdProvider) {
        this.libraryIdProvider = libraryIdProvider;
    }

    public static UserIdMapperProvider create(Provider<UserIdMapperImpl> libraryIdProvider) {
        return new UserIdMapperProvider(libraryIdProvider);
    }

    public static UserIdMapper provideUserIdMapper(UserIdMapperImpl libraryId) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLibraryIdProvider(libraryId));
    }

    @Override
    public UserIdMapper get() {
        // Resolves through the wrapped provider on every call; no instance is kept here.
        return provideUserIdMapper(libraryIdProvider.get());
    }
}
