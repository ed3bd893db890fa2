/*
 * Fills two fields of QuaroViaDialogFragment after the fragment is built. injectMembers pulls a
 * value from each Provider and hands it to the static setters, which write the fragment's fields
 * directly. The static setters can also be called on their own to set a single field without going
 * through the providers.
 */
package app.quarovia;

import com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.audioplayer.position.PositionAndPlaybackSpeed;

import app.audioplayer.session.MediaBrowserConnection;

public final class QuaroViaDialogFragmentMembersInjector implements MembersInjector<QuaroViaDialogFragment> {
  @Override
  public void injectMembers(QuaroViaDialogFragment instance) {
    // Each get runs at injection time, so whether the fragment receives a shared or a new instance
    // depends on how the provider is scoped.
    QuaroViaDialogFragmentMembersInjector.injectFirstField(instance, firstFieldProvider.get());
    QuaroViaDialogFragmentMembersInjector.injectSecondField(instance, secondFieldProvider.get());
  }

  public static void injectFirstField(QuaroViaDialogFragment instance,
      MediaBrowserConnection musicServiceConnection) {
    instance.musicServiceConnection = musicServiceConnection;
  }

  public static void injectSecondField(QuaroViaDialogFragment instance,
      PositionAndPlaybackSpeed positionAndPlaybackSpeed) {
    instance.positionAndPlaybackSpeed = positionAndPlaybackSpeed;
  }

  private final Provider<MediaBrowserConnection> firstFieldProvider;

  private final Provider<PositionAndPlaybackSpeed> secondFieldProvider;

  private QuaroViaDialogFragmentMembersInjector(
      Provider<MediaBrowserConnection> firstFieldProvider,
      Provider<PositionAndPlaybackSpeed> secondFieldProvider) {
    this.firstFieldProvider = firstFieldProvider;
    this.secondFieldProvider = secondFieldProvider;
  }
}
