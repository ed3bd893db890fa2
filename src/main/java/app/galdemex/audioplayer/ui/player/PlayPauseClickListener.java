/*
 * Turns a tap on the play/pause control into a media session command chosen from the controller's
 * current playback state. It also notifies the player controls, playback service and playback
 * controller passed to the constructor.
 */
package app.galdemex.audioplayer.ui.player;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import app.galdemex.audioplayer.service.AudioService;
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector;

import playerui.PlaybackController;
import playerui.PlaybackService;
import playerui.PlayerControls;

import timber.log.Timber;

class PlayPauseClickListener implements View.OnClickListener {

    private PlayerControls playerControls;
    private MediaBrowserConnector mediaBrowser;
    private PlaybackService playbackService;
    private PlaybackController playbackController;

    public PlayPauseClickListener(PlayerControls playerControls, MediaBrowserConnector mediaBrowser, PlaybackService playbackService, PlaybackController playbackController) {
        this.playerControls = playerControls;
        this.mediaBrowser = mediaBrowser;
        this.playbackService = playbackService;
        this.playbackController = playbackController;
    }

    @Override
    public void onClick(View v) {
        // Without a controller from the browser connector, the tap does nothing.
        MediaControllerCompat controller = mediaBrowser.getMediaController();
        if (controller == null) {
            return;
        }

        PlaybackStateCompat state = controller.getPlaybackState();
        // A null playback state also makes the tap a no-op.
        if (state != null) {
            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            switch (state.getState()) {
                // Every state that is not playing or buffering (none, paused, stopped, error) is
                // handled as a play request.
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_ERROR:
                    // When disconnected, the service is marked active and a connection is started.
                    // The connection is not awaited: play is still sent at once through the
                    // controller fetched above.
                    if (!mediaBrowser.isConnected()) {
                        AudioService.Companion.setServiceActive(true);
                        Timber.i("is not connected to audio service - connect");
                        mediaBrowser.connect();
                    }
                    playbackController.onPlayPauseClicked();
                    controls.play();
                    playerControls.onPlaybackStarted();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    // A playing session is paused, and the playback service is told directly.
                    controls.pause();
                    playbackService.onPlaybackPaused();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    // Buffering sends no transport command; only the playback controller is
                    // notified. Any other state falls through with no action.
                    playbackController.onPlayPauseClicked();
                    break;
            }
        }
    }
}
