/*
 * Fills two fields of a QuaroViaFragment: audioPlayerStringResource and positionAndPlaybackSpeed.
 * injectMembers reads each provider and passes the value to the matching static injector, which
 * assigns the fragment field directly. The static methods can also be called on their own to set a
 * single field.
 */
package sleeptimer4;

import com.galdemex.evroren.storytelui.quarovia.QuaroViaFragment;

import playerstrings.AudioPlayerStringProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.audioplayer.position.PositionAndPlaybackSpeed;

public final class QuaroViaMembersInjector implements MembersInjector<QuaroViaFragment> {
    private final Provider<AudioPlayerStringProvider> audioPlayerStringResourceProvider;

    private final Provider<PositionAndPlaybackSpeed> positionAndPlaybackSpeedProvider;

    public QuaroViaMembersInjector(
            Provider<AudioPlayerStringProvider> audioPlayerStringResourceProvider,
            Provider<PositionAndPlaybackSpeed> positionAndPlaybackSpeedProvider) {
        this.audioPlayerStringResourceProvider = audioPlayerStringResourceProvider;
        this.positionAndPlaybackSpeedProvider = positionAndPlaybackSpeedProvider;
    }

    @Override
    public void injectMembers(QuaroViaFragment instance) {
        // The providers are read in this order, strings first. Each injectMembers call asks both
        // providers again and overwrites both fields.
        injectAudioPlayerStringResource(instance, audioPlayerStringResourceProvider.get());
        injectPositionAndPlaybackSpeed(instance, positionAndPlaybackSpeedProvider.get());
    }


    public static void injectAudioPlayerStringResource(
            QuaroViaFragment quaroViaFragment, AudioPlayerStringProvider audioPlayerStringResource) {quaroViaFragment.audioPlayerStringResource = audioPlayerStringResource;}
    public static void injectPositionAndPlaybackSpeed(
            QuaroViaFragment quaroViaFragment, PositionAndPlaybackSpeed positionAndPlaybackSpeed) {quaroViaFragment.positionAndPlaybackSpeed = positionAndPlaybackSpeed;}
}
