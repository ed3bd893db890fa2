package userprofile;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Hands out the class name from UserProfileViewModelClassNameModule after passing it through
 * Preconditions.checkNotNullFromProvides.
 */
public final class UserProfileViewModelClassNameProvider implements Provider<String> {

    /**
     * Static, so callers can get the value without creating a provider.
     */
    public static String className() {
        return Preconditions.checkNotNullFromProvides(UserProfileViewModelClassNameModule.provideUserProfileViewModelClassName());
    }

    @Override
    public String get() {
        // Recomputes the null-checked value on every call; nothing is cached.
        return className();
    }

}
