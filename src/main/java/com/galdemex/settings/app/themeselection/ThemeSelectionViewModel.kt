/*
 * Keeps the theme shown as selected and applies choices through DarkModeController. The state
 * starts from AppCompatDelegate's default night mode. After each selection it is read back from
 * there rather than set to the chosen value, and the choice is then reported to analytics.
 */
package com.galdemex.settings.app.themeselection

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject
import theme.DarkModeController
import theme.ThemeMode
import theme.ThemeMode.DARK
import theme.ThemeMode.FOLLOW_SYSTEM
import theme.ThemeMode.LIGHT

/**
 * A [ViewModel] to exchange data between [ModalThemeSelectionSheet] and [DarkModeController]
 */
class ThemeSelectionViewModel @Inject constructor(
    private val themeSelectionRepository: DarkModeController,
    private val analyticsService: AnalyticsService,
) : ViewModel() {

    /**
     * The sheet reads this snapshot state during composition, so changing it recomposes the radio
     * selection.
     */
    private val themeState: MutableState<ThemeMode> = mutableStateOf(loadSavedTheme())

    /**
     * MODE_NIGHT_NO becomes LIGHT and MODE_NIGHT_YES becomes DARK; every other mode, including
     * unspecified, becomes FOLLOW_SYSTEM.
     */
    private fun loadSavedTheme() =
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> LIGHT
            AppCompatDelegate.MODE_NIGHT_YES -> DARK
            else -> FOLLOW_SYSTEM
        }

    private fun setThemeState(theme: ThemeMode) {
        themeState.value = theme
    }

    fun selectTheme(theme: ThemeMode) {
        when (theme) {
            DARK -> {
                themeSelectionRepository.setDark()
            }
            LIGHT -> {
                themeSelectionRepository.setLight()
            }
            FOLLOW_SYSTEM -> {
                themeSelectionRepository.setFollowSystem()
            }
        }
        // The state shows whatever AppCompatDelegate reports after the controller call, not the
        // requested theme itself.
        setThemeState(loadSavedTheme())

        analyticsService.trackAppThemeChanged(theme)
    }

    fun getThemeState() = themeState.value
}
