/*
 * Builds a UserIdentity from AppAccountInfo and PreviewModePrefs through
 * AppProvidesModule.INSTANCE. EpubParserFactory takes this type as one of its inputs.
 */
package app.audio.di;

import app.audio.data.UserIdentity;

import com.galdemex.base.util.PreviewModePrefs;

import grit.galdemex.mod.preference.AppAccountInfo;

import javax.inject.Provider;

public final class UserIdentityFactory implements Provider<UserIdentity> {
    private final Provider<AppAccountInfo> accountInfoProvider;
    /**
     * Resolved on each get() call, after the account info.
     */
    private final Provider<PreviewModePrefs> previewModePrefsProvider;

    public UserIdentityFactory(Provider<AppAccountInfo> accountInfoProvider, Provider<PreviewModePrefs> previewModePrefsProvider) {
        this.accountInfoProvider = accountInfoProvider;
        this.previewModePrefsProvider = previewModePrefsProvider;
    }

    @Override
    public UserIdentity get() {
        return provide(accountInfoProvider.get(), previewModePrefsProvider.get());
    }

    /**
     * The identity comes from provideEvroRenAccountInfo, which combines account info with the
     * preview-mode preferences.
     */
    public static UserIdentity provide(AppAccountInfo accountInfo, PreviewModePrefs previewModePrefs) {
        // A null from the module raises NullPointerException rather than being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEvroRenAccountInfo(accountInfo, previewModePrefs));
    }
}
