package grit.galdemex.mod;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.subcomponents.ViewHolderComponentBuilder;

import util.ComponentProvider;

/**
 * Subcomponent created for a {@link View}.
 */
@Subcomponent
public abstract class ViewSubcomponent implements ComponentProvider {

	/**
	 * It has no modules, so its graph adds only the bound View to its parent's bindings.
	 */
	@Subcomponent.Builder
	interface ViewSubcomponentBuilder extends ViewHolderComponentBuilder {

		@Override
		ViewHolderComponentBuilder bindView(@BindsInstance View view);
	}
}
