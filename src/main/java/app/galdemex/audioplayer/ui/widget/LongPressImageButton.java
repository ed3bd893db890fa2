/*
 * Image button that reports its pressed state to a listener on every touch event. A release within
 * 500 ms of the press counts as a click. Longer holds produce no click and are left to the
 * listener's press callbacks.
 */
package app.galdemex.audioplayer.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

public class LongPressImageButton extends AppCompatImageButton {

  private long pressStartTime;
  private OnPressListener onPressListener;

  public LongPressImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);
  }

  public LongPressImageButton(
    Context context,
    AttributeSet attrs,
    int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
    setClickable(true);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A down while already pressed doesn't restart the timer.
    if (!isPressed() && event.getAction() == MotionEvent.ACTION_DOWN) {
      pressStartTime = SystemClock.elapsedRealtime();
      setPressed(true);
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      setPressed(false);
      long now = SystemClock.elapsedRealtime();
      // Example: release after 300 ms clicks; release after 800 ms doesn't.
      if (now - pressStartTime < 500) {
        performClick();
      }
    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
      setPressed(false);
    }
    if (onPressListener != null) {
      // Called for every event, including moves, so the listener receives repeated identical
      // values.
      onPressListener.onPressChanged(isPressed());
    }
    // Consumes every event, so the default ImageButton touch handling never runs.
    return true;
  }

  public void setLongPressImageButtonListener(OnPressListener listener) {
    onPressListener = listener;
  }

  public interface OnPressListener {
    void onPressChanged(boolean pressed);
  }
}
