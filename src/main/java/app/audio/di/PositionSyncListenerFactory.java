package app.audio.di;

import app.galdemex.audioplayer.playback.AudioServiceHolder;
import app.galdemex.audioplayer.playback.PlaybackScreenChecker;

import progress.AudioProgressRepository;

import javax.inject.Provider;

import t3.AudioMediaSessionEvents;

import app.audioplayer.position.PositionAndPlaybackSpeed;

import playlist.AudioPlayListProvider;

import app.position.sync.PositionSyncListener;
import app.position.sync.PositionSyncMessages;

public final class PositionSyncListenerFactory implements Provider<PositionSyncListener> {
    /**
     * The nine collaborators after the module reach provideAudioSnackPresenter in the order
     * declared here. coroutineScope and ioDispatcher sit next to each other but have different
     * types, so swapping them would not compile.
     */
    public static PositionSyncListener provide(AudioPlayerModule module, PlaybackScreenChecker playbackScreenChecker, PositionSyncMessages positionSyncMessages, AudioServiceHolder playbackProvider, PositionAndPlaybackSpeed positionAndPlaybackSpeed, kotlinx.coroutines.m0_2 coroutineScope, kotlinx.coroutines.j0_2 ioDispatcher, AudioProgressRepository audioProgressRepository, AudioPlayListProvider audioPlaylistProvider, AudioMediaSessionEvents audioMediaSessionEvents) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioSnackPresenter(playbackScreenChecker, positionSyncMessages, playbackProvider, positionAndPlaybackSpeed, coroutineScope, ioDispatcher, audioProgressRepository, audioPlaylistProvider, audioMediaSessionEvents));
    }
}
