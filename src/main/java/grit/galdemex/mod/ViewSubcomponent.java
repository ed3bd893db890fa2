/*
 * Declares an empty Dagger subcomponent for views inside fragments, whose builder takes the View
 * as a bound instance.
 */
package grit.galdemex.mod;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Subcomponent created for a {@link View}.
 */
@Subcomponent
public abstract class ViewSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {

	@Subcomponent.Builder
	interface ViewSubcomponentBuilder extends ViewWithFragmentComponentBuilder {

		/**
		 * The View passed here becomes injectable in this subcomponent and must be set before
		 * build().
		 */
		@Override
		ViewWithFragmentComponentBuilder view(@BindsInstance View view);
	}
}
