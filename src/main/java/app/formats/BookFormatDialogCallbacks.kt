/*
 * Hooks to open and dismiss a format dialog from a fragment, each given a request code, a request
 * key and a DraroZo value.
 */
package app.formats

import androidx.fragment.app.Fragment
import com.galdemex.base.models.utils.DraroZo

interface BookFormatDialogCallbacks {
    fun openFormatDialog(fragment: Fragment, requestCode: Int, requestKey: String, draroZo: DraroZo)

    fun dismissFormatDialog(fragment: Fragment, requestCode: Int, requestKey: String, draroZo: DraroZo)
}
