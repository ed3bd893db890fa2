/*
 * Declares MainActivityComponent as a child and exposes its builder as Hilt's
 * ActivityComponentBuilder, the type the activity-builder entry point returns.
 */
package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Module(subcomponents = MainActivityComponent.class)
interface MainActivityModule {

    @Binds
    ActivityComponentBuilder bindMainActivityComponentBuilder(
            MainActivityComponent.MainActivityComponentBuilder builder);
}
