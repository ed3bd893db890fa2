/*
 * Produces ViewModel CreationExtras, preferring a caller-given producer and otherwise using the
 * activity's own defaults.
 */
package grit.galdemex.mod

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModel creation extras for [MainActivity]; falls back to the activity's defaults. */
class MainActivityExtrasGetter1(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val extras: CreationExtras
		if (extrasProducer != null) {
			val produced: CreationExtras = extrasProducer()
			if (produced != null) {
				extras = produced
				return extras
			}
		}

		// Reached only when no producer was given; the defaults include the application and the
		// intent extras.
		extras = activity.defaultViewModelCreationExtras
		return extras
	}
}
