package app.audio.di;

import android.content.Context;

import app.audio.data.UserIdentity;

import com.google.gson.Gson;
import com.teltelix.epub.parser.EpubFileCallback;

import javax.inject.Provider;

public final class EpubParserFactory implements Provider<EpubFileCallback> {
    /**
     * Needs the UserIdentity that UserIdentityFactory builds, plus the Gson instance and the
     * Context, all forwarded unchanged.
     */
    public static EpubFileCallback provide(Context context, Gson gson, UserIdentity userIdentity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEpubParser(context, gson, userIdentity));
    }
}
