/*
 * Makes the status bar use dark icons for a light background, using whichever API the running
 * Android version offers.
 */
package app.ui.window

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS

fun Window.setLightStatusBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Passing the flag as both value and mask sets only the light-status-bar bit.
        decorView.windowInsetsController?.setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS)
    } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val flags = decorView.systemUiVisibility
        // OR keeps the other visibility flags already set; below M nothing changes.
        decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
