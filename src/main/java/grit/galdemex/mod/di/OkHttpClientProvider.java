/*
 * Builds the OkHttpClient from ten dependencies, including the HostRewriteInterceptor, language
 * and preview settings, the user session, admin preferences, device info and a coroutine scope, by
 * forwarding them to NetworkModule.provideOkHttpClient.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.filters.LanguageFilterBuilder;

import app.device.info.DeviceInfo;

import app.preferences.admin.AdminPreferences;

import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.user.UserSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import network.CloudFlareConfig;
import network.HostRewriteInterceptor;

import okhttp3.OkHttpClient;

import app.language.LanguageRepositoryImpl;

public abstract class OkHttpClientProvider implements Provider {
  public static OkHttpClient provideInstance(Context context, LanguageFilterBuilder builder,
      HostRewriteInterceptor hostRewriteInterceptor, PreviewModePrefs previewModePrefs,
      LanguageRepositoryImpl languageRepository, CloudFlareConfig cloudFlareConfig,
      CoroutineScope coroutineScope, UserSession userSession, AdminPreferences adminPreferences,
      DeviceInfo deviceProvider) {
    // Arguments are forwarded in declared order, so adding or reordering a parameter means
    // matching the module method's signature; a null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, builder, hostRewriteInterceptor, previewModePrefs, languageRepository, cloudFlareConfig, coroutineScope, userSession, adminPreferences, deviceProvider));
  }
}
