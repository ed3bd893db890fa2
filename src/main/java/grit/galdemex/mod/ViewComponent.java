/*
 * View-level subcomponent under MainActivityComponent through ViewModule, with no modules or
 * injectors of its own; its builder must receive the View before build().
 */
package grit.galdemex.mod;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent,
        dagger.hilt.internal.GeneratedComponent {

    @Subcomponent.Builder
    interface ViewComponentBuilder
            extends dagger.hilt.android.internal.builders.ViewComponentBuilder {

        @Override
        @BindsInstance
        dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
}
