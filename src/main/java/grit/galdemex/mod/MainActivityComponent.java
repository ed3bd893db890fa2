/*
 * Activity-level subcomponent, made a child of ViewModelComponent by MainActivityModule, whose
 * FragmentModule and ViewModule place the fragment and view graphs below it. It implements
 * MainActivityInjector, the interface Hilt_MainActivity casts it to for injection.
 * FragmentComponentBuilderEntryPoint is how a fragment's builder is fetched from it.
 */
package grit.galdemex.mod;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;

import grit.galdemex.mod.di.EmptyAppModule;
import grit.galdemex.mod.di.IncludingModule;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Subcomponent(modules = {EmptyAppModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        IncludingModule.class, FragmentModule.class, ViewModule.class})
public abstract class MainActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, MainActivityInjector {

    @Subcomponent.Builder
    interface MainActivityComponentBuilder
            extends ActivityComponentBuilder {

        /**
         * The activity becomes a binding for Activity in this graph and must be set before
         * build().
         */
        @Override
        @BindsInstance
        ActivityComponentBuilder activity(Activity activity);
    }
}
