/*
 * Fronts a PlaybackManager for the audio service, turning session-level requests into player
 * calls. Transport methods such as play, pause and skipToNext delegate directly, and
 * initialiseAudio decides whether a request needs a new source. The state queries read the current
 * AudioPlayer and treat a missing player as neither playing nor paused. Playback state changes
 * either refresh metadata or push the live listener count to session clients.
 */
package app.galdemex.audioplayer.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import app.galdemex.audioplayer.playback.AudioNotificationManager;
import app.galdemex.audioplayer.playback.AudioPlayer;
import app.galdemex.audioplayer.playback.AudioSourceInitializeRequest;
import app.galdemex.audioplayer.playback.ConsumableIds2;
import app.galdemex.audioplayer.playback.MediaMetadataUtils;
import app.galdemex.audioplayer.playback.PlaybackManager;
import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore;

import app.audio.AudioItem;
import app.audio.PlayList;
import playlist.AudioPlayListProvider;
import timber.log.Timber;

public class AudioSessionController {

    private AudioNotificationManager notificationManager;
    private MediaSessionCompat mediaSession;
    protected final PlaybackManager player;
    private Handler handler;
    private AudioPlayListProvider audioSourceProvider;
    private LiveListenersCountStore liveListenersMetadata;


    /**
     * Package-private, so only code in the service package builds it; each collaborator is stored
     * as given.
     */
    AudioSessionController(PlaybackManager player, Handler handler, MediaSessionCompat mediaSession,
                           LiveListenersCountStore liveListenersCountMetadata,
                           AudioNotificationManager notificationManager,
                           AudioPlayListProvider audioSourceProvider) {
        this.player = player;
        this.handler = handler;
        this.mediaSession = mediaSession;
        this.liveListenersMetadata = liveListenersCountMetadata;
        this.notificationManager = notificationManager;
        this.audioSourceProvider = audioSourceProvider;
    }

    public void resetPlayer() {
        player.reset();
    }

    public AudioPlayer getPlayer() {
        return player.getAudioPlayer();
    }

    public void pause() {
        Timber.d("Pause track");
        if (player != null) {
            player.pauseAudio();
        }

    }

    public void play() {
        if (player != null) {
            player.onPlay();
        }
    }

    public void skipToNext() {
        if (player != null) {
            player.skipForward();
        }
    }

    /**
     * Same effect as handleStopRequest: releases the player when one is present.
     */
    void handleShutdown() {
        Timber.d("handleShutdown");

        if (player != null) {
            player.release();
        }
    }

    public void handleStopRequest() {
        Timber.d("handleStopRequest");
        if (player != null) {
            player.release();
        }
    }

    /**
     * An event is invalid when there is no intent, or when both the action and the key event are
     * missing; either one alone is enough.
     */
    boolean isInvalidMediaButtonEvent(Intent startIntent, String action, KeyEvent event) {
        return startIntent == null || (action == null && event == null);
    }

    public void initialiseAudio(AudioSourceInitializeRequest request) {
        // Does nothing unless mediaSession and its controller are both non-null.
        if (mediaSession != null && mediaSession.getController() != null) {
            Timber.d("initialiseAudio, playWhenReady: %s", request.isPlayWhenReady());
            MediaMetadataCompat metaData = mediaSession.getController().getMetadata();
            // With no session metadata, the active id falls back to an empty string.
            String activeSourceConsumableId = metaData != null ? MediaMetadataUtils.INSTANCE.getConsumableId(metaData) : "";

            // Read before any play request, so the same-source branch sees the state from before
            // this call.
            boolean alreadyPlaying = isPlaying2();

            // A different id, or a metadata manager with no playlist, starts a full play request
            // using the caller's flags.
            if (!request.getConsumableIds().getConsumableId().equals(activeSourceConsumableId) || !player.getMetadataManager().getHasPlayList()) {
                // new book, play
                Timber.d("new book, play");
                player.handlePlayRequest(request.isPlayWhenReady(), request.isPlayFromBeginning());

            } else if (request.isPlayWhenReady() && !alreadyPlaying) {
                // same book, start playing
                Timber.d("same book, start playing");
                // For the same source, playback starts only when playWhenReady is set and nothing
                // is playing; any other same-source request changes nothing.
                player.handlePlayRequest(true, request.isPlayFromBeginning());
            }
        }
    }

    boolean isStopped() {
        // With no AudioPlayer, both checks are false, so this reports stopped.
        return !isPlaying2() && !isPaused();
    }

    /**
     * Ready means the manager currently holds an AudioPlayer.
     */
    public boolean isPlayerReady() {
        return player.getAudioPlayer() != null;
    }

    public boolean shouldReloadSource(ConsumableIds2 consumableIds2) {
        return isNewAudioSource(consumableIds2, audioSourceProvider.getPlayList());
    }

    public boolean isNewAudioSource(ConsumableIds2 consumableIds2, PlayList source) {
        if (source != null) {
            Timber.d("isNewAudioSource: %s != %s", consumableIds2.getConsumableId(),
                    source.getActiveItemConsumableId());
        }
        // A null playlist always counts as new; otherwise the ids are compared, so request id A
        // against active item A gives false.
        return source == null || !consumableIds2.getConsumableId().equals(source.getActiveItemConsumableId());
    }

    boolean isPaused() {
        AudioPlayer audioPlayer = getPlayer();
        if (audioPlayer != null) {
            return audioPlayer.isPaused();
        } else {
            return false;
        }
    }

    public boolean isPlaying2() {
        AudioPlayer audioPlayer = getPlayer();
        if (audioPlayer != null) {
            return audioPlayer.isPlaying();
        } else {
            return false;
        }
    }

    public boolean hasActiveAudioSource() {
        PlayList playList = player.getMetadataManager().getPlayListState();
        // True only when the metadata manager has a playlist and that playlist has an active item.
        return playList != null && playList.hasActiveItem();
    }

    public void onDestroy() {
        Timber.d("onDestroy");
        player.release();
        // The null token removes every pending callback and message on the handler, not only those
        // this class posted.
        handler.removeCallbacksAndMessages(null);
    }

    public void updateArtwork(Bitmap bitmap, ConsumableIds2 ids) {
        player.onNotificationImageLoaded(bitmap, ids);
    }

    public void updateBackgroundArtwork(Bitmap resource, ConsumableIds2 ids) {
        player.onLockScreenImageLoaded(resource, ids);
    }

    public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        // Any state other than 3, 6 or 0 refreshes the current source's metadata, state 3 sends
        // the live listener count, and 6 or 0 do nothing.
        if (playbackStateCompat.getState() != 3
                && playbackStateCompat.getState() != 6
                && playbackStateCompat.getState() != 0) {
            loadCurrentSource();
        } else if (playbackStateCompat.getState() == 3) {
            sendLiveListenersEvent();
        }
    }

    public void playTrack() {
        Timber.d("play track");
        if (player != null) {
            player.onPlay();
        }
    }

    void loadCurrentSource() {
        player.getMetadataManager().refreshMetadata();
    }

    public void seekWhenPaused(int position, String source) {
        // Seeks through the session callback only when the player is not playing; during playback
        // the request is dropped.
        if (!player.getAudioPlayer().isPlaying()) {
            player.getMediaSessionCallback().onSeekTo(position);
        }

    }

    public void sendLiveListenersEvent() {
        AudioItem audioItem = player.getMetadataManager().getCurrentAudioItem();
        // No event is sent without a current audio item; otherwise the store adds that item's
        // count to a new Bundle.
        if (audioItem != null) {
            mediaSession.sendSessionEvent(
                    "SESSION_EVENT_LIVE_LISTENERS",
                    liveListenersMetadata.addToBundle(
                            new Bundle(),
                            audioItem
                    )
            );
        }
    }

    /**
     * Moves the notification to the background before releasing the player.
     */
    public void stopAndRelease() {
        if (notificationManager != null) {
            notificationManager.moveToBackground();
        }
        handleStopRequest();
    }

    public void onPlaybackError(PlaybackError error) {
        if (player != null) {
            player.onPlaybackError(error);
        }
    }
}
