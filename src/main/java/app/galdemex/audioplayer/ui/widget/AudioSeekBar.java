/*
 * Seek bar view that hands drawing, range and position state to a renderer built in the
 * constructor. It implements both the view side and the host side of the seek bar contract. A
 * touch helper drives it through startSeekBarTouch, scrubBy, requestSeek and stopSeekBarTouch,
 * which move the renderer's cursor and report seeks to the SeekBarListener. Playback updates
 * arrive through setPosition. They are dropped while a fling scroller runs and are masked by the
 * ignore flag, which combines touch, long press and pending seek requests. Between onStart and
 * onStop, a runnable polls every 50 ms to advance the scroll and redraw.
 */
package app.galdemex.audioplayer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import app.galdemex.audioplayer.R;
import app.galdemex.audioplayer.playback.SleepTimer;

import seekbar.SeekBarHost;
import seekbar.SeekBarListener;
import seekbar.SeekBarSettings;
import seekbar.SeekBarView;

import timber.log.Timber;

public abstract class AudioSeekBar extends View implements SeekBarView, SeekBarHost {

  private AudioSeekBarRenderer drawer;
  private Scroller scroller;
  private SeekBarListener seekBarListener;

  /**
   * new Handler() binds to the constructing thread's looper, so the redraw loop runs on that
   * thread.
   */
  private final Handler handler;
  /**
   * Taken as the "from" position reported in onSeekStopped, so the listener sees the whole span of
   * one gesture.
   */
  private long touchStartPosition = 0L;
  private boolean seekBarTouched;
  private boolean processingSeekTo;

  public AudioSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Assigned before anything can post it, even though the field is declared further down.
    drawRunnable = this::updateDrawing;
    seekBarTouched = false;
    processingSeekTo = false;
    handler = new Handler();
    final TypedArray a = context.getTheme()
      .obtainStyledAttributes(
        attrs,
        R.styleable.AudioSeekBar,
        0, 0
      );
    setBackgroundColor(Color.TRANSPARENT);
    // createDrawer is overridable and runs inside this constructor, so an override runs before the
    // subclass's own field initialisers.
    drawer = createDrawer(context, a, this);
    if (isInEditMode()) {
      invalidate();
    }
  }

  private Runnable drawRunnable;

  /**
   * Self-scheduling loop: it reposts itself every 50 ms (about 20 ticks a second) only while the
   * renderer is ready. Clearing ready therefore ends the chain at the next tick.
   */
  private void updateDrawing() {
    if (drawer != null && drawer.isReady()) {
      if (drawer.getScroller() != null) {
        drawer.computeScroll();
      }
      if (drawer.needsRedraw()) {
        drawer.invalidateView();
      }

      handler.postDelayed(drawRunnable, 50);
    }
  }

  private void startDrawing() {
    Timber.d("startDrawing");
    drawer.setReady(true);
    handler.postDelayed(drawRunnable, 50);
    drawer.invalidateView();
  }

  private void stopDrawing() {
    Timber.d("stopDrawing");
    drawer.setReady(false);
    removeCallbacks(drawRunnable);
  }

  @Override
  public void requestSeek(long seekTo, boolean fromUi) {
    // coming from manual swiping
    if ((scroller == null) || scroller.isFinished()) {
      seekBarListener.onSeekStopped(touchStartPosition, seekTo, fromUi, true);
    }
  }

  @Override
  public void stopSeekBarTouch() {
    seekBarTouched = false;
    Timber.d("onSeekBarTouchStopped");
    // After release, position updates stay ignored as long as a fling is still scrolling. This
    // requires setScroller to have been called.
    setIgnorePositionUpdate(!scroller.isFinished());
    drawer.invalidateView();
  }

  @Override
  public void updateTimeline(long newMax, long minOffset) {
    drawer.setRange(newMax, minOffset);
  }

  @Override
  public void seekByDistance(float xDistance, boolean fromUi, long from) {
    // Example: from 590000 plus 20000 ms against a duration of 600000 is clamped to 600000.
    long seekTo = from + distanceToMillis(xDistance);
    seekToPosition(fromUi, seekTo > getAudioDuration() ? getAudioDuration() : seekTo);
  }

  @Override
  public void scrubBy(float xDistance, boolean fromUi) {
    // Scrubbing is ignored until a range with a positive max has been set.
    if (drawer.getMax() > 0L) {
      seekByDistance(xDistance, fromUi, drawer.getPosition());
    }
  }

  @Override
  public void seekToPosition(boolean fromUi, long seekTo) {
    // The old position is read before the renderer moves, so the listener receives both the old
    // and the new position.
    long lastPosition = getPosition();
    drawer.updatePosition(seekTo);
    seekBarListener.onSeekStarted(lastPosition, seekTo, fromUi, true);
    drawer.invalidateView();
  }

  @Override
  public boolean isAtEnd() {
    // Compares against the snapshot max stored by the renderer, not the live max from
    // getAudioDuration.
    return drawer.getCurrentPosition() >= drawer.getSnapshotMax();
  }

  @Override
  public long getAudioDrawDuration() {
    return drawer.getSnapshotMax();
  }

  public long getAudioDuration() {
    return drawer.getMax();
  }

  public long getCurrentDrawPosition() {
    return drawer.getCurrentPosition();
  }

  public AudioSeekBarRenderer getDrawAudioSeekBar() {
    return drawer;
  }

  @Override
  public long getPosition() {
    return drawer.getPosition();
  }

  @Override
  public void startSeekBarTouch() {
    Timber.d("onSeekBarTouchStarted");
    touchStartPosition = getPosition();
    seekBarTouched = true;
    setIgnorePositionUpdate(true);
    seekBarListener.onSeekPositionSet(touchStartPosition);
  }

  @Override
  public boolean isEnabled() {
    return drawer.isInteractive();
  }

  @Override
  public void setTouchProcessing(boolean processing) {
    // An active touch keeps updates ignored even when processing is false.
    setIgnorePositionUpdate(processing || seekBarTouched);
    drawer.invalidateView();
  }

  long distanceToMillis(float distance) {
    // Worked example: zoom 2 and distance 100 give 100/(2/2)=100. With tick step 10 that becomes
    // 100/(10*2)=5 ticks, and with pixel duration 1000 the result is 5000 ms.
    float zoom = drawer.getZoom();
    float normalizedTicks = (distance / (zoom / 2));
    float ticks = normalizedTicks / (drawer.getTickStep() * zoom);
    return (long) (ticks * drawer.getPixelDuration());
  }

  protected AudioSeekBarRenderer createDrawer(
    Context context,
    TypedArray a,
    SeekBarHost seekBarView
  ) {
    return new AudioSeekBarRenderer(context, a, seekBarView, this);
  }

  /**
   * The plain renderer draws no sleep timer; a bar with a drawer that does overrides this.
   */
  public void setSleepTimer(SleepTimer sleepTimer) {
  }

  /**
   * The plain renderer draws no labels; a bar with a drawer that does overrides this.
   */
  public void setLabels(String fullLabel, String shortLabel) {
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (isInEditMode()) {
      // Edit mode draws a fixed range of 600000 ms (10 minutes) so the preview has content.
      drawer.setRange(600000L, 0L);
      drawer.saveState();
      drawer.layout();
      drawer.drawCursor(canvas);
    }

    drawer.draw(canvas);
  }

  @Override
  public void onStart() {
    Timber.d("onStart");
    startDrawing();
  }

  @Override
  public void onStop() {
    Timber.d("onStop");
    stopDrawing();
  }

  @Override
  public void setAudioSeekBarListener(SeekBarListener listener) {
    // Must be set before any touch arrives, since requestSeek, seekToPosition and
    // startSeekBarTouch call it without a null check.
    this.seekBarListener = listener;
  }

  @Override
  public void setEnabled(boolean enabled) {
    drawer.setInteractive(enabled);
  }

  public void setIgnorePositionUpdate(boolean ignore) {
    // The three flags are ORed. For example, setLongPressing(false) does not resume updates while
    // a touch is active or a seek request is pending.
    boolean shouldIgnore = processingSeekTo || ignore || seekBarTouched;

    drawer.setSeekOnDrag(shouldIgnore);
    drawer.invalidateView();
  }

  @Override
  public void setPosition(long position) {
    // Skipped during a fling so that playback ticks don't overwrite the cursor the fling is
    // moving.
    if (scroller == null || scroller.isFinished()) {
      // update position silently - without seekbar knowing about it
      drawer.seekTo(position);
    }
  }

  /**
   * With force the position is drawn even while a fling runs.
   */
  @Override
  public void setPosition(long position, boolean force) {
    if (force) {
      drawer.seekTo(position);
    } else {
      setPosition(position);
    }
  }

  /**
   * While a seek button is held the cursor follows the position it would seek to.
   */
  @Override
  public void setScrubbing(boolean scrubbing, long position) {
    // Passing false leaves the cursor where it is.
    if (scrubbing) {
      drawer.seekTo(position);
      drawer.invalidateView();
    }
  }

  /**
   * Playback position updates are ignored for as long as a seek button is held.
   */
  @Override
  public void setLongPressing(boolean longPressing) {
    setIgnorePositionUpdate(longPressing);
  }

  @Override
  public void setProcessingSeekToRequest(boolean processingSeekToRequest) {
    // Kept in a field so that later setIgnorePositionUpdate calls keep ignoring until this is
    // cleared.
    processingSeekTo = processingSeekToRequest;
    setIgnorePositionUpdate(processingSeekToRequest);
  }

  @Override
  public void setScaleFactor(float scaleFactor) {
    drawer.setZoomTarget(scaleFactor);
  }

  @Override
  public void setScroller(Scroller scroller) {
    // The same scroller is shared with the renderer and gates requestSeek and setPosition here.
    this.scroller = scroller;
    drawer.setScroller(scroller);
  }

  public void setSettings(SeekBarSettings settings) {
    drawer.bindAdapter(settings);
  }

}
