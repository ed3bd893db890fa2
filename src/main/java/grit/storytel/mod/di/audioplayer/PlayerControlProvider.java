/*
 * Supplies a StreamURLProvider through the module's provideStreamUrlProvider, built from a
 * UrlProvider, feature flags, a CdnBypassPreference, an AuthenticatedUrlBuilder and
 * DownloadStates. get resolves the five providers at call time and forwards them to the static
 * factory, which null-checks the result.
 */
package grit.storytel.mod.di.audioplayer;

import app.cdn.CdnBypassPreference;

import download.DownloadStates;

import featureflags.Flags;

import streaming.StreamURLProvider;

import url.AuthenticatedUrlBuilder;

import network.UrlProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PlayerControlProvider implements Provider<StreamURLProvider> {
  private final AudioPlayerModule module;

  /**
   * Holds a Provider wrapper around the UrlProvider, so get must call get() on it to obtain the
   * UrlProvider itself.
   */
  private final Provider<UrlProvider> urlProvider;

  private final Provider<Flags> featureFlagsProvider;

  private final Provider<CdnBypassPreference> cdnBypassPreferencesProvider;

  private final Provider<AuthenticatedUrlBuilder> urlBuilderProvider;

  private final Provider<DownloadStates> downloadStatesProvider;

  public PlayerControlProvider(AudioPlayerModule module, Provider<UrlProvider> urlProvider,
      Provider<Flags> featureFlagsProvider,
      Provider<CdnBypassPreference> cdnBypassPreferencesProvider,
      Provider<AuthenticatedUrlBuilder> urlBuilderProvider,
      Provider<DownloadStates> downloadStatesProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.cdnBypassPreferencesProvider = cdnBypassPreferencesProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.downloadStatesProvider = downloadStatesProvider;
  }

  @Override
  public StreamURLProvider get() {
    // All five dependencies are resolved on every call, in the parameter order of
    // providePlayerControl.
    return providePlayerControl(module, urlProvider.get(), featureFlagsProvider.get(), cdnBypassPreferencesProvider.get(), urlBuilderProvider.get(), downloadStatesProvider.get());
  }

  public static StreamURLProvider providePlayerControl(AudioPlayerModule instance,
      UrlProvider urlProvider, Flags featureFlags,
      CdnBypassPreference cdnBypassPreferences, AuthenticatedUrlBuilder urlBuilder,
      DownloadStates downloadStates) {
    // A null StreamURLProvider from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamUrlProvider(urlProvider, featureFlags, cdnBypassPreferences, urlBuilder, downloadStates));
  }
}
