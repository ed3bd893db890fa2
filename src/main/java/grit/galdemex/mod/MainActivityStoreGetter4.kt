/*
 * Supplies the activity's ViewModelStore; ViewModels kept in it outlive configuration changes.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** ViewModel store for [MainActivity]. */
class MainActivityStoreGetter4(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
