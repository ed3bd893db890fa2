/*
 * Writes dependencies straight into the fields of an AudioService instance, one static setter per
 * field. No setter reads, checks or combines values. Each call overwrites its one field, stores a
 * null argument as is, and can run in any order relative to the others. AudioService sits in
 * another package, so every field written here must be public on it. The class is abstract and
 * keeps no state, so its static methods are called without creating an instance.
 */
package app.audioplayer.session;

import tracking.AudioTracker;

import app.audio.settings.AudioSettingsRemoteConfigProvider;
import app.audio.settings.PlaybackSpeedProvider;
import app.crypto.EncryptedFileStore;
import app.session.LoginSession;
import app.galdemex.audioplayer.playback.AudioServiceHolder;
import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore;
import app.galdemex.audioplayer.service.AudioService;
import app.galdemex.audioplayer.service.browser.RootAndChildrenBrowser;

import playlist.AudioPlayListProvider;
import offlineaudio.OfflineAudioSourceProvider;

import dagger.MembersInjector;

import mediasource.AudioDataSourceFactoryProvider;

import foreground.ForegroundState;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import t3.AudioMediaSessionEvents;
import t3.MediaSessionSender;

import playback.AudioAnalytics;

import state.PlaybackStateActions;

import streamurl.StreamURLProvider;

import playerstrings.AudioPlayerStringProvider;

public abstract class AudioService_MembersInjector implements MembersInjector<AudioService> {
    /**
     * Writes the audioAnalytics field. Throughout this class, the field a setter fills follows its
     * parameter type and the assignment, not the method name, so look at the body before reusing a
     * setter.
     */
    public static void injectPlaybackComponent(AudioService instance, AudioAnalytics audioAnalytics) {
        instance.audioAnalytics = audioAnalytics;
    }

    /**
     * The AudioMediaSessionEvents argument goes into audioMediaSessionEvents, replacing any
     * earlier value.
     */
    public static void injectBrowserTree(AudioService instance, AudioMediaSessionEvents audioMediaSessionEvents) {
        instance.audioMediaSessionEvents = audioMediaSessionEvents;
    }

    public static void injectNotifications(AudioService instance, AudioPlayListProvider audioPlayListProvider) {
        instance.audioPlayListProvider = audioPlayListProvider;
    }

    /**
     * Stores the LoginSession in audioPlayerUserAccount. The service keeps whichever instance was
     * passed last.
     */
    public static void injectMediaSession(AudioService instance, LoginSession audioPlayerUserAccount) {
        instance.audioPlayerUserAccount = audioPlayerUserAccount;
    }

    /**
     * The PlaybackSpeedProvider is kept in audioSettingsProvider.
     */
    public static void injectPlayerListener(AudioService instance, PlaybackSpeedProvider audioSettingsProvider) {
        instance.audioSettingsProvider = audioSettingsProvider;
    }

    public static void injectPlayerState(AudioService instance, AudioSettingsRemoteConfigProvider audioSettingsRemoteConfigProvider) {
        instance.audioSettingsRemoteConfigProvider = audioSettingsRemoteConfigProvider;
    }

    /**
     * The AudioTracker argument is stored in the field carMode.
     */
    public static void injectAudioFocus(AudioService instance, AudioTracker carMode) {
        instance.carMode = carMode;
    }

    public static void injectTimer(AudioService instance, ForegroundState foregroundState) {
        instance.foregroundState = foregroundState;
    }

    /**
     * ioDispatcher receives a CoroutineDispatcher as given; nothing here checks which one.
     */
    public static void injectCoroutineScope(AudioService instance, CoroutineDispatcher ioDispatcher) {
        // Overwrites any dispatcher already stored, so after two calls only the second dispatcher
        // remains.
        instance.ioDispatcher = ioDispatcher;
    }

    public static void injectMetadataProvider(AudioService instance, LiveListenersCountStore playbackMetadata) {
        instance.playbackMetadata = playbackMetadata;
    }

    public static void injectSleepTimer(AudioService instance, MediaSessionSender mediaSessionProvider) {
        instance.mediaSessionProvider = mediaSessionProvider;
    }

    public static void injectPlaylist(AudioService instance, AudioDataSourceFactoryProvider mediaSourceProvider) {
        instance.mediaSourceProvider = mediaSourceProvider;
    }

    /**
     * The OfflineAudioSourceProvider is written to settingsProvider.
     */
    public static void injectConnection(AudioService instance, OfflineAudioSourceProvider settingsProvider) {
        instance.settingsProvider = settingsProvider;
    }

    /**
     * The EncryptedFileStore is written to dataSourceProvider.
     */
    public static void injectSettings(AudioService instance, EncryptedFileStore dataSourceProvider) {
        instance.dataSourceProvider = dataSourceProvider;
    }

    public static void injectPlayerEvents(AudioService instance, AudioServiceHolder playbackProvider) {
        instance.playbackProvider = playbackProvider;
    }

    public static void injectStorage(AudioService instance, PlaybackStateActions playbackStateActions) {
        instance.playbackStateActions = playbackStateActions;
    }

    public static void injectBrowser(AudioService instance, RootAndChildrenBrowser rootAndChildrenBrowser) {
        instance.rootAndChildrenBrowser = rootAndChildrenBrowser;
    }

    /**
     * Sets serviceJob on its own. Nothing here ties this job to the serviceScope set by
     * injectDispatcher, so any link between the two must already exist in the values passed in.
     */
    public static void injectJob(AudioService instance, Job serviceJob) {
        instance.serviceJob = serviceJob;
    }

    /**
     * Takes the CoroutineScope, while the dispatcher arrives separately through
     * injectCoroutineScope; this class keeps the two fields independent.
     */
    public static void injectDispatcher(AudioService instance, CoroutineScope serviceScope) {
        instance.serviceScope = serviceScope;
    }

    public static void injectRecorder(AudioService instance, StreamURLProvider streamURLProvider) {
        instance.streamURLProvider = streamURLProvider;
    }

    /**
     * The AudioPlayerStringProvider ends up in stringResource.
     */
    public static void injectSession(AudioService instance, AudioPlayerStringProvider stringResource) {
        instance.stringResource = stringResource;
    }
}
