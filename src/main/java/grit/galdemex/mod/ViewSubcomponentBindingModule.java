package grit.galdemex.mod;

import dagger.Binds;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Binds the {@link ViewSubcomponent.ViewSubcomponentBuilder} to {@link ViewWithFragmentComponentBuilder}.
 */
@dagger.Module(subcomponents = ViewSubcomponent.class)
interface ViewSubcomponentBindingModule {
	/**
	 * Code that asks for ViewWithFragmentComponentBuilder gets ViewSubcomponent's builder without naming
	 * it.
	 */
	@Binds
	ViewWithFragmentComponentBuilder bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
}
