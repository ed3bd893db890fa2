/*
 * Blends an elevation-dependent overlay into surface colors. It uses an enabled flag, an overlay
 * color, an accent color, the surface color and the display density, all read from the theme.
 * compositeOverlayIfNeeded tints only a color whose opaque form equals the surface color, and only
 * when the flag is on; otherwise it returns the input unchanged. compositeOverlay turns elevation
 * into an overlay fraction and layers the overlay over the opaque background. It then may add a
 * faint accent and finally restores the background's own alpha.
 */
package material.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;

public class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, the alpha out of 255 applied to the accent layer.
     */
    private static final int SURFACE_ALPHA_SCALE = (int) Math.round(5.1000000000000005d);
    private final int accentColor;
    private final boolean enabled;
    private final float displayDensity;
    private final int overlayColor;
    private final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        // When an attribute is absent, the flag defaults to false and each color to 0.
        this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0), MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0), MaterialColors.getColor(context, R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlayProvider(boolean enabled, int overlayColor, int accentColor, int surfaceColor, float displayDensity) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

    public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        return (this.enabled && isThemeSurfaceColor(backgroundColor)) ? compositeOverlay(backgroundColor, elevation) : backgroundColor;
    }

    public int compositeOverlayWithThemeSurfaceColorIfNeeded(float elevation) {
        return compositeOverlayIfNeeded(this.surfaceColor, elevation);
    }

    public boolean isThemeElevationOverlayEnabled() {
        return this.enabled;
    }

    private boolean isThemeSurfaceColor(int color) {
        // Alpha is forced to 255 before the comparison, so a translucent version of the surface
        // color still matches.
        return ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        float density = this.displayDensity;
        // Zero or negative density or elevation yields no overlay.
        if (density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // At elevation 8 and density 2, log1p(4) is about 1.609. Times 4.5 that is about 7.24,
        // plus 2 is about 9.24, and divided by 100 it is about 0.092. The result is capped at 1.
        return Math.min((((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f) - 0.0f, 1.0f);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(backgroundColor);
        int colorWithOverlay = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.overlayColor, overlayAlphaFraction);
        // The accent layer is added only when some overlay was applied and an accent color is set.
        if (overlayAlphaFraction > 0.0f && this.accentColor != 0) {
            colorWithOverlay = MaterialColors.layer(colorWithOverlay, ColorUtils.setAlphaComponent(this.accentColor, SURFACE_ALPHA_SCALE));
        }
        // Restores the input's alpha, so a half-transparent background stays half-transparent
        // after tinting.
        return ColorUtils.setAlphaComponent(colorWithOverlay, alpha);
    }
}
