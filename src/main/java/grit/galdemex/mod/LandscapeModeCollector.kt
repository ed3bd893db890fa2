/*
 * Flow collector that, for each feature flag pair emitted, logs and reapplies the activity's
 * screen orientation without reading the pair's values.
 */
package grit.galdemex.mod

import featureflags.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LandscapeModeCollector(
    private val activity: MainActivity,
) : FlowCollector<Pair<FeatureFlag, Boolean>> {
    override suspend fun emit(value: Pair<FeatureFlag, Boolean>) {
        Timber.d("landscape mode changed")
        activity.setScreenOrientation()
    }
}
