/*
 * Builds an ActivityLauncher from the AudioPlayerModule's provideActivityProvider, which takes no
 * inputs, so the module is the only state held.
 */
package app.audio.di;

import activitynav.ActivityLauncher;

import javax.inject.Provider;

public final class ActivityLauncherFactory implements Provider<ActivityLauncher> {
    private final AudioPlayerModule module;

    public ActivityLauncherFactory(AudioPlayerModule module) {
        this.module = module;
    }

    @Override
    public ActivityLauncher get() {
        return provide(module);
    }

    public static ActivityLauncher provide(AudioPlayerModule module) {
        // Throws NullPointerException instead of returning null when the module yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivityProvider());
    }
}
