/*
 * Sets the shared first theme toggle: false when disabled, otherwise whatever the feature flags
 * report for the kids theme.
 */
package grit.galdemex.mod

import com.galdemex.base.designsystem.theme.ThemeToggles

internal class ThemeDefaultsCoroutineThree(
    private val activity: MainActivity,
) {
    public suspend fun invokeWithEnabled(enabled: Boolean) {
        ThemeToggles.also {
            if (!enabled) {
                it.flagOne = false
            } else {
                // Suspends until the flag value arrives, and flagOne keeps its previous value
                // until then.
                activity.featureFlags.awaitKidsThemeEnabled().let { kidsThemeEnabled ->
                    it.flagOne = kidsThemeEnabled
                }
            }
        }
    }
}
