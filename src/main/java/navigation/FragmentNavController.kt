package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the navigation host that holds this fragment.
 */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)

/** The same NavController, under the names the screens call it by. */
fun Fragment.findNavigator(): NavController = navController

fun Fragment.findNavController(): NavController = navController
