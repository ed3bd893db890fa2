package app.audio.di;

import activitynav.ActivityLauncher;

import javax.inject.Provider;

public final class ActivityLauncherFactory implements Provider<ActivityLauncher> {
    /**
     * The launcher comes from the module's provideActivityProvider, and no other input is
     * consulted.
     */
    public static ActivityLauncher provide(AudioPlayerModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivityProvider());
    }
}
