/*
 * Implements SheetLauncher by navigating the activity's nav host to a generated direction, with
 * the new screen sliding in from the bottom over a fading backdrop.
 */
package app.navigation2

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.sheet.SheetLauncher
import com.galdemex.base.util.navigateIfDestinationAllows
import grit.storytel.app.R
import grit.storytel.mod.Directions

class EvroRenNavigatorImpl : SheetLauncher {

    override fun showSheet(activity: FragmentActivity) {
        // Enter and pop-exit slide to and from the bottom; the screen underneath only fades out
        // and back in.
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.in_from_bottom_and_fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopExitAnim(R.anim.out_to_bottom_fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .build()

        // Throws IllegalStateException if the activity has no NavController at this view id.
        val navController = activity.findNavController(R.id.nav_host_fragment)
        val action = Directions.openAudioAndEpubFragment()
        navController.navigateIfDestinationAllows(action, options)
    }
}
