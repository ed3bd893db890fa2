package grit.galdemex.mod;

import dagger.Binds;

import app.subcomponents.ViewHolderComponentBuilder;

/**
 * Binds the {@link ViewSubcomponent.ViewSubcomponentBuilder} to {@link ViewHolderComponentBuilder}.
 */
@dagger.Module(subcomponents = ViewSubcomponent.class)
interface ViewSubcomponentBindingModule {
	/**
	 * Code that asks for ViewHolderComponentBuilder gets ViewSubcomponent's builder without naming
	 * it.
	 */
	@Binds
	ViewHolderComponentBuilder bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
}
