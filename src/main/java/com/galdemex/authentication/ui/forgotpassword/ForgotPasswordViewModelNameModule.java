/*
 * Contributes the ForgotPasswordViewModel class name to Hilt's ViewModel key set.
 * ForgotPasswordViewModelKeyProvider returns this same string after a null check.
 */
package com.galdemex.authentication.ui.forgotpassword;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class ForgotPasswordViewModelNameModule {
    private ForgotPasswordViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static java.lang.String provideForgotPasswordViewModelName() {
        return "com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModel";
    }
}
