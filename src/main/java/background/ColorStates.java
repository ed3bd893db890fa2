package background;

import android.content.res.ColorStateList;

/**
 * Colour state lists for data-binding expressions.
 */
public final class ColorStates {

    private ColorStates() {
    }

    /**
     * A state list holding the one colour for every state.
     */
    public static ColorStateList fromColor(int color) {
        return ColorStateList.valueOf(color);
    }
}
