/*
 * Tints seek bars and single drawables through DrawableCompat wrappers, builds a ripple over a
 * solid rounded-rectangle background, and converts pixels to density-independent units. The
 * methods keep no state; tintDrawableMutated is tintDrawable with mutation turned on.
 */
package app.imaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;

import app.storage.BuildFlags;

import java.util.Arrays;

/** Helpers for tinting and building drawables. */
public class DrawableUtils {

  /** Tint a seekbar's thumb and progress drawables. */
  public static void tintSeekBar(SeekBar seekBar, int thumbColor, int progressColor) {
    // The thumb is retinted only when BuildFlags.strictModeEnabled is true; otherwise only the
    // progress drawable changes.
    if (BuildFlags.strictModeEnabled) {
      // mutate() gives this drawable its own state, so tinting it does not recolor other drawables
      // loaded from the same resource.
      final android.graphics.drawable.Drawable thumbDrawable = DrawableCompat.wrap(seekBar.getThumb().mutate());
      DrawableCompat.setTint(thumbDrawable, thumbColor);
      seekBar.setThumb(thumbDrawable);
    }
    final android.graphics.drawable.Drawable progressDrawable = 
        DrawableCompat.wrap(seekBar.getProgressDrawable().mutate());
    DrawableCompat.setTint(progressDrawable, progressColor);
    seekBar.setProgressDrawable(progressDrawable);
    // A zero offset keeps the thumb from extending past the ends of the track.
    seekBar.setThumbOffset(0);
  }

  /** Create a ripple drawable over a rounded shape drawable. */
  public static Drawable createRippleDrawable(int color, int rippleColor) {
    // With a null mask the ripple is clipped to the rounded shape itself, so it has the same
    // 3-pixel corners as the background.
    return new RippleDrawable(
        ColorStateList.valueOf(rippleColor), null, createRoundRectDrawable(color));
  }

  private static Drawable createRoundRectDrawable(int color) {
    float[] outerRadii = new float[8];
    // Eight values are an x and a y radius for each of the four corners.
    Arrays.fill(outerRadii, 3);
    RoundRectShape r = new RoundRectShape(outerRadii, null, null);
    ShapeDrawable shapeDrawable = new ShapeDrawable(r);
    shapeDrawable.getPaint().setColor(color);
    return shapeDrawable;
  }

  /** Transform PX into DP */
  public static int pxToDp(Context context, double px) {
    float density = context.getResources().getDisplayMetrics().density;
    // Rounds up rather than truncating: 10 px at density 3.0 gives 3.33, which is returned as 4.
    return (int) Math.ceil(px / density);
  }

  public static android.graphics.drawable.Drawable tintDrawableMutated(
      android.graphics.drawable.Drawable drawable, int color) {
    return tintDrawable(drawable, color, false);
  }

  /** Tints a wrapped drawable; when {@code skipMutate} is false the wrapper is mutated first. */
  public static android.graphics.drawable.Drawable tintDrawable(
      android.graphics.drawable.Drawable drawable, int color, boolean skipMutate) {
    android.graphics.drawable.Drawable tintDrawable = DrawableCompat.wrap(drawable);
    if (skipMutate) {
      DrawableCompat.setTint(tintDrawable, color);
    } else {
      // This branch mutates the wrapper before tinting, so the tint stays off state it shares with
      // other drawables.
      DrawableCompat.setTint(tintDrawable.mutate(), color);
    }
    return tintDrawable;
  }
}
