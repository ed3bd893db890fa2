/*
 * Maps each admin section to the route string used to navigate to it.
 */
package com.galdemex.settings.app

enum class AdminDestination(val navDestination: String) {
    HOME("dev_guidelines"),
    ARCHITECTURE("architecture"),
    TOOLS("tools")
}
