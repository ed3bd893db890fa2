/*
 * Tells whether the app name string resource equals one fixed brand name.
 */
package bookimage

import android.content.Context
import com.galdemex.base.ui.R

fun isAlternateBrandApp(context: Context): Boolean {
    return context.resources.getString(R.string.app_name) == "Bookvale"
}
