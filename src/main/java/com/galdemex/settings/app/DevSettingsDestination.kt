/*
 * Maps each developer settings screen to its navigation route string.
 */
package com.galdemex.settings.app

enum class DevSettingsDestination(val navDestination: String) {
    HOME_ADMIN_PAGE("admin_page"),
    CONTROL_PANEL("control_panel"),
    DESIGN_SYSTEM("design_system"),
    DEV_GUIDELINES("dev_guidelines"),
}
