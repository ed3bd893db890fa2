package com.galdemex.settings.app;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import grit.storytel.app.R;
import grit.storytel.mod.Directions;

/**
 * Static factories for the NavDirections used by this package; the private constructor blocks
 * instantiation.
 */
public class SettingsNavigationActions {
    private SettingsNavigationActions() {
    }

    /**
     * ActionOnlyNavDirections carries only the action id and no arguments; the next two methods
     * follow the same pattern.
     */
    public static NavDirections openAdminPageAction() {
        return new ActionOnlyNavDirections(R.id.openAdminPage);
    }

    public static NavDirections openDiagnosticsPageAction() {
        return new ActionOnlyNavDirections(R.id.openDiagnosticsPage);
    }

    public static NavDirections openEnthusiastProgramAction() {
        return new ActionOnlyNavDirections(R.id.openEnthusiastProgramFragment);
    }

    /**
     * Returns whatever Directions.openLanguagePicker builds from deviceInfo, passing the flag on
     * unchanged.
     */
    public static Directions.OpenLanguagePickerAction buildSettingsToggle(boolean deviceInfo) {
        return Directions.openLanguagePicker(deviceInfo);
    }
}
