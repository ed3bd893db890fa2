package app.audio.di;

import app.audio.data.UserIdentity;

import com.galdemex.base.util.PreviewModePrefs;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

public final class UserIdentityFactory implements Provider<UserIdentity> {
    /**
     * The identity comes from provideEvroRenAccountInfo, which combines account info with the
     * preview-mode preferences.
     */
    public static UserIdentity provide(AppAccountInfo accountInfo, PreviewModePrefs previewModePrefs) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEvroRenAccountInfo(accountInfo, previewModePrefs));
    }
}
