/*
 * Makes ViewComponent a child and binds its builder to Hilt's ViewComponentBuilder type.
 */
package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Module(subcomponents = ViewComponent.class)
interface ViewModule {

    @Binds
    ViewComponentBuilder bindViewComponentBuilder(
            ViewComponent.ViewComponentBuilder builder);
}
