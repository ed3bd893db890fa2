/*
 * Picks error text and icon resources by connectivity. When connected, callers get the
 * content-update or generic error text and the general error icon; when offline, they get the
 * offline-tips or no-internet text and icon. Strings resolve through the given Context.
 */
package network

import android.content.Context
import com.galdemex.base.ui.R

object ErrorResources {

    fun getContentErrorMessage(context: Context, isConnected: Boolean) =
        context.getString(
            if (isConnected) {
                R.string.error_update_content
            } else {
                R.string.offline_book_tips_message
            }
        )

    fun getGenericErrorMessage(context: Context, isConnected: Boolean) =
        context.getString(
            if (isConnected) {
                R.string.error_something_went_wrong
            } else {
                R.string.no_internet_title
            }
        )

    fun getErrorIcon(isConnected: Boolean) =
        if (isConnected) {
            R.drawable.ic_general_error
        } else {
            R.drawable.no_internet
        }
}
