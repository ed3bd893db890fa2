/*
 * Declares one navigation entry point taking the controller to navigate with.
 */
package zalvarex

import androidx.navigation.NavController

interface ZalvaRexNavigator {

    fun openZalvaRex(navController: NavController)
}
