package grit.galdemex.mod

import com.galdemex.base.util.isTallWindow

/** Thin adapter that exposes [isTallWindow] as a `() -> Boolean` lambda for [BottomNavigationSetup]. */
class MainActivityBooleanSupplier(private val activity: MainActivity) : () -> Boolean {
	/**
	 * Evaluated on every call, so the answer is never cached here.
	 */
	override fun invoke(): Boolean {
		return activity.isTallWindow()
	}
}
