/*
 * Rebuilds the bottom navigation each time a feature flag pair is collected: it gathers the
 * current navigation, binding, analytics and flag state from the activity and passes it, together
 * with only the pair's Boolean value, to a fresh setup's install call.
 */
package grit.galdemex.mod

import androidx.lifecycle.lifecycleScope
import featureflags.FeatureFlag
import app.navigation.bottom.BottomNavigationSetup

/**
 * Installs the bottom navigation of [MainActivity] for each collected pair of feature flag and value.
 */
class MainActivityNavigationCollector(private val activity: MainActivity) : suspend (Pair<FeatureFlag, Boolean>) -> Unit {
	override suspend operator fun invoke(pair: Pair<FeatureFlag, Boolean>) {
		// A new BottomNavigationSetup is created for every emission, so no state carries over from
		// one install to the next.
		val bottomNavigationViewModel: BottomNavigationSetup = BottomNavigationSetup()

		val navController = activity.navController

		val previewMode = activity.previewMode
		val binding = activity.binding

		val model = activity.bottomNavigationViewModel

		val service = activity.analyticsService

		val flags = activity.featureFlags

		// Activity properties are read at emission time, so each install sees their current
		// values.
		val scope = activity.lifecycleScope
		val supportFragmentManager = activity.getSupportFragmentManager()

		val sizeProvider = activity.bottomControllerSizeProvider
		val colorReference = activity.ignoredFragmentCheckerFactory

		val flagValue = pair.second
		// The supplier wraps the activity, so the tall-window check runs whenever install calls it
		// rather than now.
		val createBooleanSupplier = ::MainActivityBooleanSupplier
		bottomNavigationViewModel.install(navController, previewMode, binding, model, service, flags, scope, activity, supportFragmentManager, sizeProvider, colorReference, flagValue, createBooleanSupplier(
			activity))
	}
}
