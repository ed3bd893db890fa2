package app.audio.di;

import app.audio.data.TimeFormatter;

import connectivity.NetworkStateMonitor;

import javax.inject.Provider;

import app.position.sync.PositionSyncMessages;

public final class PositionSyncMessagesFactory implements Provider<PositionSyncMessages> {
    /**
     * positionText is a plain int forwarded as is, so any value, including zero or a negative
     * number, reaches provideSnackMessage.
     */
    public static PositionSyncMessages provide(AudioPlayerModule module, NetworkStateMonitor networkStateMonitor, int positionText, TimeFormatter timeFormatter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSnackMessage(networkStateMonitor, positionText, timeFormatter));
    }
}
