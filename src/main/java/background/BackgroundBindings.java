package background;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Background binding adapters.
 */
public final class BackgroundBindings {

    private BackgroundBindings() {
    }

    /**
     * Tints the view's background; the background drawable itself stays.
     */
    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
