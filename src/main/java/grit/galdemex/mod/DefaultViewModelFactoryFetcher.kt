/*
 * Returns the activity's default view model factory each time it is invoked, reading the property
 * at call time.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryFetcher(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
