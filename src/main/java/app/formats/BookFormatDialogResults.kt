package app.formats

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galdemex.base.models.utils.DraroZo

/**
 * Hands each open or dismiss request of the book format dialog to the screen that listens for
 * [requestKey] in the fragment's parent fragment manager.
 */
class BookFormatDialogResults : BookFormatDialogCallbacks {
    override fun openFormatDialog(fragment: Fragment, requestCode: Int, requestKey: String, draroZo: DraroZo) {
        sendResult(fragment, requestCode, requestKey, draroZo, open = true)
    }

    override fun dismissFormatDialog(fragment: Fragment, requestCode: Int, requestKey: String, draroZo: DraroZo) {
        sendResult(fragment, requestCode, requestKey, draroZo, open = false)
    }

    private fun sendResult(fragment: Fragment, requestCode: Int, requestKey: String, draroZo: DraroZo, open: Boolean) {
        fragment.parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf("requestCode" to requestCode, "draroZo" to draroZo, "open" to open),
        )
    }
}
