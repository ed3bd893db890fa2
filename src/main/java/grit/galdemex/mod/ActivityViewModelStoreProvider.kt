/*
 * Supplies the activity's ViewModelStore on every invocation by reading the activity's property
 * directly.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
