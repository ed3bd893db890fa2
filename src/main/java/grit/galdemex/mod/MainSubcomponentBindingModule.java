/*
 * Registers MainSubcomponent as a child of whichever component installs this module.
 */
package grit.galdemex.mod;

import dagger.Binds;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Binds the {@link MainSubcomponent.MainSubcomponentBuilder} to {@link ViewModelComponentBuilder}.
 */
@dagger.Module(subcomponents = MainSubcomponent.class)
interface MainSubcomponentBindingModule {
	/**
	 * Hilt code injecting ViewModelComponentBuilder receives this builder.
	 */
	@Binds
	ViewModelComponentBuilder bindBuilder(MainSubcomponent.MainSubcomponentBuilder builder);
}
