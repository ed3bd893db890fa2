/*
 * Declares binding the NavController and Activity that navigation will use.
 */
package app.purchase

import android.app.Activity
import androidx.navigation.NavController

interface ScreenNavigator {
    fun bindNavController(navController: NavController)

    fun bindActivity(activity: Activity)
}
