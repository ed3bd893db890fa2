/*
 * Supplies a Hilt view-model factory for Compose navigation, but only when the store owner is a
 * back-stack entry; any other owner gets null.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.HiltViewModelFactory

object NavViewModels {

  @Composable
  fun provideNavViewModelStore(
    viewModelStoreOwner: ViewModelStoreOwner,
  ): ViewModelProvider.Factory? {
    val viewModelStoreProvider =
      if (viewModelStoreOwner is NavBackStackEntry) {
        // Reads the context from the current composition, which is why the function is marked
        // Composable.
        HiltViewModelFactory(
          LocalContext.current,
          viewModelStoreOwner,
        )
      } else {
        null
      }
    return viewModelStoreProvider
  }
}
