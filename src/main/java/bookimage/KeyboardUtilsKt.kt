/*
 * Shows and hides the soft keyboard through the system input method manager. The fragment version
 * hides through its activity and root view, and does nothing while either is null. Showing on an
 * edit text acts at once when layout is settled; otherwise a one-shot layout listener does it
 * after the next layout.
 */
package bookimage

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token ties the hide request to the window that holds the given view; flags are
    // zero.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.showKeyboardWhenLaidOut() {
    // A view counts as ready only when it is laid out and has no layout pending, so a fresh or
    // just-changed view waits.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first keeps later layout changes from refocusing the field
                // and reopening the keyboard.
                view.removeOnLayoutChangeListener(this)
                view.requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(this@showKeyboardWhenLaidOut, InputMethodManager.SHOW_IMPLICIT)
            }
        })
    }
}
