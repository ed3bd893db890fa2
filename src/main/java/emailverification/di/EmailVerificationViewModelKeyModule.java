package emailverification.di;

import dagger.Provides;

/**
 * Supplies the view model's fully qualified class name as its key.
 */
@dagger.Module
public final class EmailVerificationViewModelKeyModule {
    private EmailVerificationViewModelKeyModule() {
    }

    @Provides
    public static String provideEmailVerificationViewModelKey() {
        return "com.galdemex.emailverification.viewmodels.EmailVerificationViewModel";
    }
}
