package emailverification.di;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class EmailVerificationViewModelKeyProvider implements Provider<String> {
    /**
     * Re-encodes on every call; nothing is cached.
     */
    public static String resolveClassName() {
        return ClassNameEncoder.encode(EmailVerificationViewModelKeyModule.provideEmailVerificationViewModelKey());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
