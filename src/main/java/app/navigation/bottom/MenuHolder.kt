package app.navigation.bottom

import android.view.Menu

/**
 * Holds the menu that the Compose bottom bar's tab positions are resolved against.
 */
class MenuHolder(val menu: Menu)
