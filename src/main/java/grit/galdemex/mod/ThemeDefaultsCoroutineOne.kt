/*
 * Copies the given enabled value straight into the shared third theme toggle.
 */
package grit.galdemex.mod

import com.galdemex.base.designsystem.theme.ThemeToggles

internal class ThemeDefaultsCoroutineOne {
    public suspend fun invokeWithEnabled(enabled: Boolean) {
        ThemeToggles.flagThree = enabled
    }
}
