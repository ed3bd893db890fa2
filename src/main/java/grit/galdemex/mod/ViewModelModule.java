package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import app.subcomponents.SingletonComponentBuilder;

/**
 * Makes ViewModelComponent a child of the installing component, here ApplicationComponent.
 */
@Module(subcomponents = ViewModelComponent.class)
interface ViewModelModule {

    /**
     * Exposes the concrete builder as SingletonComponentBuilder, the type requested through the
     * entry point.
     */
    @Binds
    SingletonComponentBuilder bindViewModelComponentBuilder(
            ViewModelComponent.ViewModelComponentBuilder builder);
}
