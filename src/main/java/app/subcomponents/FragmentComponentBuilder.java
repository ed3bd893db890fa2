/*
 * Builder that takes the Fragment as a bound instance, returns itself for chaining, then builds
 * the FragmentComponent.
 */
package app.subcomponents;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder bindFragment(@BindsInstance Fragment fragment);

    FragmentComponent build();
}
