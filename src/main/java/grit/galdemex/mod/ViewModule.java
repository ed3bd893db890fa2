package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import app.subcomponents.ViewComponentBuilder;

/**
 * Makes ViewComponent a child of the installing component, here MainActivityComponent.
 */
@Module(subcomponents = ViewComponent.class)
interface ViewModule {

    /**
     * Callers depend only on the shared ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(
            ViewComponent.ViewComponentBuilder builder);
}
