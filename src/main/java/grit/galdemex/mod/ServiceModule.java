/*
 * Declares ServiceComponent as a child and exposes its builder as Hilt's ServiceComponentBuilder
 * for the service entry point.
 */
package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Module(subcomponents = ServiceComponent.class)
interface ServiceModule {

    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(
            ServiceComponent.ServiceComponentBuilder builder);
}
