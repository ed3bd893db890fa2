/*
 * Function object giving the activity's current ViewModelStore each time it is invoked.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
