/*
 * Transparent overlay that turns touch gestures into commands on an attached seek bar. Horizontal
 * drags scrub the position, vertical drags outside the bar strip change zoom when enabled, and
 * flings drive a Scroller shared with the seek bar. Each event goes first to a GestureDetector,
 * whose onDown and onFling run, and then to an action switch. A touch counts only if it begins in
 * the middle zone, between the seek bar's top and the bottom margin. A scrollAnchor of -1 marks no
 * active touch. On release, a seek is requested if scrubbing happened and zoom returns to 1.
 * setAudioSeekBar must be called before events are handled.
 */
package app.galdemex.audioplayer.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;

import app.galdemex.audioplayer.R;

import seekbar.SeekBarView;

import java.util.ArrayList;
import java.util.List;

public class AudioSeekBarTouchHelper extends View {

  private int bottomMargin;
  private Scroller scroller;
  private float lastX;
  private float lastY;
  /**
   * Y reference for zoom distance; -1 means no active touch.
   */
  private float scrollAnchor;
  /**
   * Zero until first needed, because getHeight() is still 0 when init runs before layout.
   */
  private float scaleBaseHeight = 0f;
  private boolean seeking = false;
  private int activePointerId = -1;
  private boolean scrollingUp = false;
  private boolean zoomEnabled = false;
  private SeekBarView audioSeekBar;
  private GestureDetector gestureDetector;
  List<Rect> gestureExclusionRects = new ArrayList<>();

  public AudioSeekBarTouchHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void cancelTouch() {
    handleTouchUp();
  }

  private void onTouchDown(MotionEvent event) {
    seeking = false;
    float evx = event.getX();
    float evy = event.getY();
    lastX = evx;
    // Starting outside the middle zone leaves the touch inactive, so the move and up handlers
    // ignore it.
    if (isInMiddleZone(evy)) {
      updateZoneAnchor();
    } else {
      scrollAnchor = -1f;
    }
    activePointerId = event.getPointerId(0);
    lastY = evy;
    audioSeekBar.startSeekBarTouch();
  }

  private void onTouchMove(MotionEvent event) {
    float evy = event.getY();
    boolean up = evy < lastY;
    // A change of vertical direction re-anchors and resets zoom, but only inside the middle zone.
    if (up != scrollingUp) {
      updateScrollDirection(evy, up);
    }


    if (isTouchActive()) {
      int index = event.findPointerIndex(activePointerId);
      float x = event.getX(index);
      float y = event.getY(index);
      if (zoomEnabled) {


        // Zoom applies only once the finger leaves the middle zone, either above the bar or into
        // the bottom margin.
        if (isAboveBottomZone(y) || isInBottomMargin(y)) {
          applyZoom(scrollAnchor - y, scrollingUp);
        }
      }
      // Scrubbing waits while a fling is still running.
      if (scroller.isFinished()) {
        scrubSeek(event);
      }
      lastX = x;
      lastY = evy;
    }
  }

  private void handlePointerUp(MotionEvent event, int ix) {
    if (event.getPointerId(ix) != activePointerId) {
      return;
    }

    // Hands tracking to the other of the first two pointers, for example index 1 when index 0
    // lifts. This assumes a second pointer exists.
    final int newIndex = ix == 0 ? 1 : 0;
    lastX = event.getX(newIndex);
    activePointerId = event.getPointerId(newIndex);
  }

  private boolean handleTouchEvent(MotionEvent event) {
    // Runs before the switch, so onTouchDown and startSeekBarTouch run twice for each down event,
    // once from onDown and once from ACTION_DOWN.
    gestureDetector.onTouchEvent(event);

    final int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        onTouchDown(event);
        break;
      case MotionEvent.ACTION_MOVE:
        onTouchMove(event);
        break;
      case MotionEvent.ACTION_UP:
        handleTouchUp();
        break;
      case MotionEvent.ACTION_POINTER_UP:
        handlePointerUp(event, (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        break;
      case MotionEvent.ACTION_CANCEL:
        cancelTouch();
        break;
    }
    return true;
  }

  private void handleTouchUp() {
    if (!isTouchActive()) {
      audioSeekBar.stopSeekBarTouch();
      return;
    }
    // A seek is requested only if at least one scrub step happened during the touch.
    if (seeking) {
      audioSeekBar.requestSeek(audioSeekBar.getPosition(), true);
    }
    seeking = false;
    activePointerId = -1;
    scrollAnchor = -1f;
    setScaleFactor(1f);
    audioSeekBar.stopSeekBarTouch();
  }

  private boolean isTouchActive() {
    return Float.compare(scrollAnchor, -1f) != 0;
  }

  private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onDown(MotionEvent e) {
      // Stops any running fling so that the new touch takes over the cursor.
      scroller.forceFinished(true);
      AudioSeekBarTouchHelper.this.onTouchDown(e);
      return true;
    }

    @Override
    public boolean onFling(
      MotionEvent e1,
      MotionEvent e2,
      float velocityX,
      float velocityY
    ) {
      if (isTouchActive()) {

        scroller.forceFinished(true);
        float x = lastX;
        float y = lastY;
        if (!audioSeekBar.isAtEnd()) {
          // Starts at the last touch point with the velocity negated and divided by 3, with no
          // bounds. Moving the finger left therefore scrolls forward, matching scrubSeek. No fling
          // starts at the end.
          scroller.fling((int) x, (int) y, (int) -velocityX / 3, (int) -velocityY / 3, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return true;
      }

      return false;
    }
  };

  private void init(Context context) {
    Resources res = context.getResources();
    bottomMargin = res.getDimensionPixelSize(R.dimen.seekbar_bottom_margin);
    scroller = new Scroller(context, null, true);
    scaleBaseHeight = getHeight();
    gestureDetector = new GestureDetector(context, gestureListener);
  }

  private boolean isAboveBottomZone(float y) {
    // Example: helper height 800, bar height 200 and margin 40 put the middle zone at y in (600,
    // 760].
    final int bottom = getHeight() - audioSeekBar.getHeight();
    return y <= bottom;
  }

  private boolean isInBottomMargin(float y) {
    float topStart = getHeight() - bottomMargin;
    return y > topStart;
  }

  private boolean isInMiddleZone(float y) {
    return !(isAboveBottomZone(y) || isInBottomMargin(y));
  }

  private void scrubSeek(MotionEvent event) {
    int index = event.findPointerIndex(activePointerId);
    float x = event.getX(index);
    // Finger moving left from 300 to 250 gives +50, which is passed to scrubBy.
    float distance = lastX - x;
    audioSeekBar.scrubBy(distance, true);
    seeking = true;
  }

  private void applyZoom(float yScale, boolean precise) {

    if (!precise) {
      // Dragging downwards zooms at one tenth of the rate of dragging upwards.
      yScale = 0.1f * yScale;
    }

    if (Float.compare(scaleBaseHeight, 0f) == 0) {
      // Captured once, on the first zoom with a laid-out view; later size changes are not picked
      // up.
      scaleBaseHeight = getHeight();
    }
    if ((scaleBaseHeight > 0.0f) && (audioSeekBar != null)) {
      // Example: anchor 600, y 500 moving up and base height 800 give 1+100/800*10=2.25. The
      // result is clamped to [0.2, 7.5].
      setScaleFactor(Math.max(0.2f, Math.min(1f + (yScale / scaleBaseHeight * 10f), 7.5f)));
    }
  }

  private void updateZoneAnchor() {
    if (scrollingUp) {
      // Moving up measures from the bar's top edge; moving down measures from the top of the
      // bottom margin.
      scrollAnchor = getHeight() - audioSeekBar.getHeight();
    } else {

      scrollAnchor = getHeight() - bottomMargin;
    }
  }

  private void setScaleFactor(float scaleFactor) {
    if (audioSeekBar != null) {
      audioSeekBar.setScaleFactor(scaleFactor);
    }
  }

  private void updateScrollDirection(float evy, boolean up) {
    if (isInMiddleZone(evy)) {
      scrollingUp = up;
      updateZoneAnchor();
      applyZoom(0.0f, scrollingUp);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // One rect covering the whole view is built the first time height is positive. It is then
    // reapplied on every layout, so system edge gestures don't steal drags over the bar.
    if (gestureExclusionRects.isEmpty() && getHeight() > 0) {
      Rect leftEdge = new Rect(0, 0, getWidth(), getHeight());
      gestureExclusionRects.add(leftEdge);
    }
    ViewCompat.setSystemGestureExclusionRects(this, gestureExclusionRects);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // When no seek bar is attached, or it is disabled, events go to the default View handling.
    if (audioSeekBar != null && audioSeekBar.isEnabled()) {
      return handleTouchEvent(event);
    }
    return super.onTouchEvent(event);
  }

  public void setAudioSeekBar(SeekBarView audioSeekBar) {
    this.audioSeekBar = audioSeekBar;
    if (audioSeekBar != null) {
      // The helper's scroller is shared with the seek bar so both agree on whether a fling is
      // running.
      audioSeekBar.setScroller(scroller);
    }
  }

  public void setZoomOn(boolean zoomEnabled) {
    this.zoomEnabled = zoomEnabled;
  }

}
