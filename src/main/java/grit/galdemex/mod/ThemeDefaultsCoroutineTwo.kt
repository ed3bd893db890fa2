/*
 * Copies the given enabled value straight into the shared second theme toggle.
 */
package grit.galdemex.mod

import com.galdemex.base.designsystem.theme.ThemeToggles

internal class ThemeDefaultsCoroutineTwo {
    public suspend fun invokeWithEnabled(enabled: Boolean) {
        ThemeToggles.flagTwo = enabled
    }
}
