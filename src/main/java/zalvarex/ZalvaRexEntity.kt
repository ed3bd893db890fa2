package zalvarex

import androidx.navigation.NavController
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs

/**
 * Opens the tool bubble with the arguments it was built with.
 */
data class ZalvaRexEntity(
    val navArg: ZalvaRexNavArgs,
) : ZalvaRexNavigator {
    override fun openZalvaRex(navController: NavController) {
        navController.navigateToZalvaRex(navArg)
    }
}
