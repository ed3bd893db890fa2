/*
 * Builds an EpubFileCallback from a Context, a Gson instance and a UserIdentity through
 * AppProvidesModule.INSTANCE.provideEpubParser. The UserIdentity input is the type
 * UserIdentityFactory builds from account info and preview-mode preferences.
 */
package app.audio.di;

import android.content.Context;

import app.audio.data.UserIdentity;

import com.google.gson.Gson;
import com.teltelix.epub.parser.EpubFileCallback;

import javax.inject.Provider;

public final class EpubParserFactory implements Provider<EpubFileCallback> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Requested through a provider, so each get() obtains it again from whatever binding supplies
     * it.
     */
    private final Provider<UserIdentity> userIdentityProvider;

    public EpubParserFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<UserIdentity> userIdentityProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.userIdentityProvider = userIdentityProvider;
    }

    @Override
    public EpubFileCallback get() {
        // The Context comes first, then Gson, then the identity, in parameter order.
        return provide(contextProvider.get(), gsonProvider.get(), userIdentityProvider.get());
    }

    public static EpubFileCallback provide(Context context, Gson gson, UserIdentity userIdentity) {
        // A null from provideEpubParser becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEpubParser(context, gson, userIdentity));
    }
}
