/*
 * Supplies the EmailVerificationViewModel key string through the module's static provide method,
 * and fails on a null result instead of returning it.
 */
package emailverification.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EmailVerificationViewModelKeyProvider implements Provider<String> {
    /**
     * Re-checks on every call; nothing is cached.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(EmailVerificationViewModelKeyModule.provideEmailVerificationViewModelKey());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
