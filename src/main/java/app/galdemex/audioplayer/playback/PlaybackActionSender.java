/*
 * Sends playback commands from a client to the media session as custom actions through a
 * MediaControllerCompat. Each method packs its arguments into a Bundle under fixed string keys and
 * calls sendCustomAction with a fixed action name. With a null controller, every method does
 * nothing. Action names and keys are plain strings, so renaming one must be matched wherever the
 * session reads it.
 */
package app.galdemex.audioplayer.playback;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;

import app.galdemex.audioplayer.playback.seek.SeekToAction;
import app.galdemex.audioplayer.service.AudioService;

/**
 * Handles sending action request to the MediaSession
 */

public class PlaybackActionSender {

    /**
     * Private, so the class is used only through its static methods.
     */
    private PlaybackActionSender() {
    }

    /**
     * The extras come from AudioService.createPlaybackExtras, so the service defines the bundle
     * layout for this action.
     */
    public static void sendSetAudioSource(MediaControllerCompat mediaController, ConsumableIds2 ids, boolean playWhenReady, boolean playFromBeginning) {
        if (mediaController != null) {
            Bundle audioExtras = AudioService.createPlaybackExtras(ids, playWhenReady, playFromBeginning);
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_SET_AUDIO_SOURCE", audioExtras);
        }
    }

    /**
     * The speed, its type and the analytics flag each go under their own key in one bundle.
     */
    public static void sendPlaybackSpeed(MediaControllerCompat mediaController,
                                         float playbackSpeed, String playbackSpeedType,
                                         boolean sendAnalyticsEevent) {
        if (mediaController != null) {
            Bundle args = new Bundle();
            args.putFloat("EXTRA_PLAYBACK_SPEED", playbackSpeed);
            args.putString("EXTRA_PLAYBACK_SPEED_TYPE", playbackSpeedType);
            args.putBoolean("EXTRA_PLAYBACK_SPEED_ANALYTICS", sendAnalyticsEevent);
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_PLAYBACK_SPEED", args);
        }
    }

    /**
     * countdownMinutes is stored under EXTRA_SLEEP_TYPE, while sleepAfterTime goes under
     * EXTRA_SLEEP_DURATION as a long.
     */
    public static void sendSleepTimer(MediaControllerCompat mediaController, long sleepAfterTime,
                               int countdownMinutes, boolean sendSleepTimerAnalytics) {
        if (mediaController != null) {
            Bundle audioExtras = new Bundle();
            audioExtras.putLong("EXTRA_SLEEP_DURATION", sleepAfterTime);
            audioExtras.putInt("EXTRA_SLEEP_TYPE", countdownMinutes);
            audioExtras.putBoolean("EXTRA_SLEEP_SEND_ANALYTICS", sendSleepTimerAnalytics);
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_SLEEP_TIMER", audioExtras);
        }
    }

    /**
     * Actions without arguments still pass an empty Bundle rather than null.
     */
    public static void sendShutDown(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_SHUT_DOWN", new Bundle());
        }
    }

    public static void sendPlayFromBeginning(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_PLAY_FROM_BEGINNING", new Bundle());
        }
    }

    public static void sendFetchLatestPosition(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_FETCH_LATEST_POSITION", new Bundle());
        }
    }

    public static void sendClientViewVisibility(MediaControllerCompat mediaController,
                                                boolean isVisible, String clientViewTag) {
        if (mediaController != null) {
            Bundle args = new Bundle();
            args.putBoolean("EXTRA_IS_CLIENT_VIEW_VISIBLE", isVisible);
            args.putString("EXTRA_CLIENT_VIEW_TAG", clientViewTag);
            mediaController.getTransportControls().sendCustomAction(
                    "CUSTOM_ACTION_CLIENT_VIEW_VISIBILITY", args
            );
        }
    }

    public static void sendUserInitiatedNewSeek(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_USER_INITIATED_NEW_SEEK_ACTION", new Bundle());
        }
    }

    /**
     * The SeekToAction travels as a Parcelable, so the session rebuilds it by reading
     * EXTRA_SEEK_TO_ACTION.
     */
    public static void sendJumpBackToPreviousPosition(MediaControllerCompat mediaController,
                                                      SeekToAction seekToAction) {
        if (mediaController != null) {
            Bundle args = new Bundle();
            args.putParcelable("EXTRA_SEEK_TO_ACTION", seekToAction);
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_JUMP_BACK_TO_PREVIOUS_POSITION", args);
        }
    }

    /**
     * Sends the action CUSTOM_ACTION_SLEEP_TIMER_DONE_HANDLED with no extras.
     */
    public static void sendQuaroViaHandled(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_SLEEP_TIMER_DONE_HANDLED", new Bundle());
        }
    }
}
