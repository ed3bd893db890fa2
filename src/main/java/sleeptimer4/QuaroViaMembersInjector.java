package sleeptimer4;

import com.galdemex.evroren.storytelui.quarovia.QuaroViaFragment;

import audioplayer.AudioPlayerStringProvider;
import dagger.MembersInjector;
import app.audioplayer.position.PositionAndPlaybackSpeed;

/**
 * The setters write fields of a class in another package, so those fields must be public. Each
 * setter replaces whatever value was there before.
 */
public final class QuaroViaMembersInjector implements MembersInjector<QuaroViaFragment> {

    public static void injectAudioPlayerStringResource(
            QuaroViaFragment quaroViaFragment, AudioPlayerStringProvider audioPlayerStringResource) {quaroViaFragment.audioPlayerStringResource = audioPlayerStringResource;}
    public static void injectPositionAndPlaybackSpeed(
            QuaroViaFragment quaroViaFragment, PositionAndPlaybackSpeed positionAndPlaybackSpeed) {quaroViaFragment.positionAndPlaybackSpeed = positionAndPlaybackSpeed;}
}
