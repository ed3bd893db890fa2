/*
 * Hands out the activity's default ViewModelProvider.Factory, reading the property anew on every
 * call.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Default ViewModel factory for [MainActivity]. */
class MainActivityFactoryGetter0(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
