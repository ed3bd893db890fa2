package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Makes ViewModelComponent a child of the installing component, here ApplicationComponent.
 */
@Module(subcomponents = ViewModelComponent.class)
interface ViewModelModule {

    /**
     * Exposes the concrete builder as ActivityRetainedComponentBuilder, the type requested through the
     * entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bindViewModelComponentBuilder(
            ViewModelComponent.ViewModelComponentBuilder builder);
}
