/*
 * Builds PositionSyncMessages from a network state monitor, the int positionText and a
 * TimeFormatter through the AudioPlayerModule's provideSnackMessage.
 */
package app.audio.di;

import app.audio.data.TimeFormatter;

import connectivity.NetworkStateMonitor;

import javax.inject.Provider;

import app.position.sync.PositionSyncMessages;

public final class PositionSyncMessagesFactory implements Provider<PositionSyncMessages> {
    private final AudioPlayerModule module;
    private final Provider<NetworkStateMonitor> networkStateMonitorProvider;
    /**
     * A boxed Integer provider, unboxed when get() calls provide, whose parameter is an int.
     */
    private final Provider<Integer> positionTextProvider;
    private final Provider<TimeFormatter> timeFormatterProvider;

    public PositionSyncMessagesFactory(AudioPlayerModule module, Provider<NetworkStateMonitor> networkStateMonitorProvider, Provider<Integer> positionTextProvider, Provider<TimeFormatter> timeFormatterProvider) {
        this.module = module;
        this.networkStateMonitorProvider = networkStateMonitorProvider;
        this.positionTextProvider = positionTextProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public PositionSyncMessages get() {
        // Unboxing happens here. If the provider returns null, a NullPointerException is thrown
        // before the module is called; an Integer of 5 arrives as int 5.
        return provide(module, networkStateMonitorProvider.get(), positionTextProvider.get(), timeFormatterProvider.get());
    }

    public static PositionSyncMessages provide(AudioPlayerModule module, NetworkStateMonitor networkStateMonitor, int positionText, TimeFormatter timeFormatter) {
        // Null messages from the module raise NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSnackMessage(networkStateMonitor, positionText, timeFormatter));
    }
}
