/*
 * Adds the EmailVerificationViewModel class name to Hilt's view model key set; the string must
 * match the StringKey used for its map binding.
 */
package emailverification.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class EmailVerificationViewModelKeyModule {
    private EmailVerificationViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideEmailVerificationViewModelKey() {
        return "com.galdemex.emailverification.viewmodels.EmailVerificationViewModel";
    }
}
