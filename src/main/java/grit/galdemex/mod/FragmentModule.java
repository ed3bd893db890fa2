/*
 * Declares FragmentComponent as a child of any component that includes this module and exposes its
 * builder as Hilt's FragmentComponentBuilder.
 */
package grit.galdemex.mod;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Module(subcomponents = FragmentComponent.class)
interface FragmentModule {

    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(
            FragmentComponent.FragmentComponentBuilder builder);
}
