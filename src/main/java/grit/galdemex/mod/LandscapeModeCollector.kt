package grit.galdemex.mod

import featureflags.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector
import timber.log.a_2

class LandscapeModeCollector(
    private val activity: MainActivity,
) : FlowCollector<Pair<FeatureFlag, Boolean>> {
    /**
     * The flag and its value are ignored; any emission triggers the landscape refresh.
     */
    override suspend fun emit(value: Pair<FeatureFlag, Boolean>) {
        a_2.a("landscape mode changed")
        activity.onLandscapeModeChanged()
    }
}
