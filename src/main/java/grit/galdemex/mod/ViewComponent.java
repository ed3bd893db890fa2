package grit.galdemex.mod;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * View subcomponent with no modules: only ancestor bindings and the bound view are visible.
 */
@Subcomponent
public abstract class ViewComponent implements util.GeneratedComponent {

    @Subcomponent.Builder
    interface ViewComponentBuilder
            extends app.subcomponents.ViewComponentBuilder {

        /**
         * The view given here is injectable as View.
         */
        @Override
        @BindsInstance
        app.subcomponents.ViewComponentBuilder bindView(View view);
    }
}
