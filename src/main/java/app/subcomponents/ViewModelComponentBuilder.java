/*
 * Builder that binds the view model's SavedStateHandle as an instance, then builds the
 * ViewModelComponent that can inject it.
 */
package app.subcomponents;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {
   ViewModelComponentBuilder bindSavedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

   ViewModelComponent build();
}
