package com.galdemex.authentication.ui.forgotpassword;

import dagger.Provides;

/**
 * ForgotPasswordViewModelKeyProvider encodes this name, so it must stay equal to the view model's
 * full class name.
 */
@dagger.Module
public final class ForgotPasswordViewModelNameModule {
    private ForgotPasswordViewModelNameModule() {
    }

    @Provides
    public static java.lang.String provideForgotPasswordViewModelName() {
        return "com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModel";
    }
}
