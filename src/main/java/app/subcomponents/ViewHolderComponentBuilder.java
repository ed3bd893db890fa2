/*
 * Builder step that binds a View as an instance and returns the builder for chaining.
 */
package app.subcomponents;

import android.view.View;

import dagger.BindsInstance;

public interface ViewHolderComponentBuilder {
   ViewHolderComponentBuilder bindView(@BindsInstance View view);
}
