package app.audio.di;

import activitynav.ActivityLauncher;

import android.os.Handler;

import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore;

import app.audio.data.AudioPlaybackState;

import com.galdemex.evroren.prototype.AppAudioService;

import app.ralbenia.RalbeNiaManager;

import javax.inject.Provider;

import analytics3.PlayerAnalytics;

public final class RalbeNiaListenerFactory implements Provider<RalbeNiaManager.RalbeNiaListener> {
    /**
     * Depends on ActivityLauncher and AudioPlaybackState, both built by other factories here.
     * RalbeNiaManagerFactory consumes the listener produced here, so this one must be
     * provided first.
     */
    public static RalbeNiaManager.RalbeNiaListener provide(AudioPlayerModule module, AppAudioService audioService, PlayerAnalytics playerAnalytics, LiveListenersCountStore liveListenersCountStore, kotlinx.coroutines.m0_2 coroutineScope, Handler handler, ActivityLauncher activityLauncher, AudioPlaybackState audioPlaybackState) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEvroRenCallback(audioService, playerAnalytics, liveListenersCountStore, coroutineScope, handler, activityLauncher, audioPlaybackState));
    }
}
