package grit.galdemex.mod;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.d_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.e_2;

import grit.galdemex.mod.di.EmptyAppModule;
import grit.galdemex.mod.di.IncludingModule;

import app.subcomponents.ActivityComponentBuilder;

/**
 * Activity-level subcomponent; FragmentModule and ViewModule make fragment and view components its
 * children.
 */
@Subcomponent(modules = {EmptyAppModule.class, e_2.class, d_2.class,
        IncludingModule.class, FragmentModule.class, ViewModule.class})
public abstract class MainActivityComponent implements uv.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.e_2, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        util.GeneratedComponent, MainActivityInjector {

    @Subcomponent.Builder
    interface MainActivityComponentBuilder
            extends ActivityComponentBuilder {

        /**
         * The activity given here becomes injectable as Activity throughout this graph and its
         * children, so it must be set before build.
         */
        @Override
        @BindsInstance
        ActivityComponentBuilder bindActivity(Activity activity);
    }
}
