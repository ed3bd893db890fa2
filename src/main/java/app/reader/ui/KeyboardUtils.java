/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager; a null
 * context or a missing service makes the call do nothing.
 */
package app.reader.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils
{

    public static void toggleKeyboard(Context context, View view, boolean visible)
    {
        if (context != null)
        {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (visible)
            {
                if (imm != null)
                {
                    imm.showSoftInput(view, 0);
                    // After the plain show request this also toggles the keyboard with
                    // SHOW_FORCED; being a toggle, its effect depends on whether the keyboard is
                    // already up.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
            else
            {
                if (imm != null)
                {
                    // Hiding works through the view's window token rather than the view itself.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
