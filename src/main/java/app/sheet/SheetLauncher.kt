/*
 * Contract for showing a sheet, given the FragmentActivity that hosts it.
 */
package app.sheet

import androidx.fragment.app.FragmentActivity

interface SheetLauncher {
    fun showSheet(activity: FragmentActivity)
}
