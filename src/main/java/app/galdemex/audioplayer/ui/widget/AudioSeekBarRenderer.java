/*
 * Draws a scrolling time ruler for an audio seek bar: one tick per pixelDuration of audio, a
 * taller major tick every ticksPerLabel ticks, elapsed-time labels on labelIntervalMs boundaries,
 * and a cursor fixed at the horizontal center. The position and max setters store pending values
 * and invalidate the AudioSeekBar only when these differ from the last drawn values. Each draw
 * snapshots the pending values (saveState), derives geometry from them (layout), then paints ticks
 * to the right and left of the current minute, a subclass overlay and the cursor. Fling motion is
 * read in computeScroll and reported to the SeekBarHost.
 */
package app.galdemex.audioplayer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.widget.Scroller;

import app.galdemex.audioplayer.R;

import seekbar.SeekBarHost;
import seekbar.SeekBarSettings;

import timber.log.Timber;

public class AudioSeekBarRenderer {

    private Paint tickPaint;
    protected Paint textPaint;
    /**
     * Label strings keyed by tick time in milliseconds cast to int.
     */
    private SparseArray<String> timeLabelCache;
    private Paint cursorPaint;
    private boolean ready = false;
    private int textColor = Color.WHITE;
    private int recColor = Color.WHITE;
    /**
     * zoom is the value that layout and the label check read. It is copied from the requested
     * zoomTarget only by saveState.
     */
    private float zoom;
    private float zoomTarget;
    protected float stepWidth;
    private float cursorWidth;
    private float cursorDrawWidth;
    private int cursorColor = Color.WHITE;
    /**
     * Used as the label text size, as the y baseline of every label, and as the top offset for
     * both tick kinds.
     */
    public float x = 24.0f;
    private float scaledRecWidth;
    private float recWidth;
    private float recSpacing;
    private float textToRecSpacing;
    private float recTopMargin;
    private float majorTickTop;
    private float minorTickTop;
    protected float viewWidth;
    protected float viewHeight;
    /**
     * position and max are pending values written by callers. currentPosition and snapshotMax are
     * the saveState copies a frame is drawn from. -1 means unset.
     */
    private long position;
    private long max;
    private long currentPosition;
    private long snapshotMax;
    /**
     * The tick loops advance label time by a fixed 60000 ms per major tick, so pixelDuration ×
     * ticksPerLabel must stay 60000 (defaults 10000 × 6) or the labels drift off their ticks.
     */
    protected long pixelDuration;
    /**
     * How far the snapshot position lies past currentMinuteStart; layout turns it into the pixel
     * shift of startX.
     */
    private long minuteOffset;
    private long currentMinuteStart;
    private float startX;
    private float cursorX;
    private float centerX;
    /**
     * Scroller X recorded on the first animated frame of a fling, or -1 while no fling is being
     * tracked.
     */
    private float lastScrollX;
    private int ticksPerLabel;
    private long labelIntervalMs;
    private AudioSeekBar seekBar;
    private boolean drawn;
    private Scroller scroller;
    private boolean interactive;
    private SeekBarHost callback;
    /**
     * Set to the pending position when a fling ends, and sent with each seekByDistance during the
     * next fling.
     */
    private long scrollSettleTime;
    private boolean seekOnDrag;

    public AudioSeekBarRenderer(Context context, TypedArray typedArray, SeekBarHost callback, AudioSeekBar seekBar) {
        this.ready = false;
        this.textColor = Color.WHITE;
        this.recColor = Color.WHITE;
        this.cursorColor = Color.WHITE;

        this.position = -1L;
        this.max = -1L;

        this.pixelDuration = 10000L;
        this.ticksPerLabel = 6;
        this.labelIntervalMs = 120000L;
        this.seekOnDrag = false;
        this.zoomTarget = 1.0f;
        this.cursorWidth = 16.0f;

        this.x = 24.0f;
        this.recWidth = 16.0f;
        this.recSpacing = 16.0f;
        this.textToRecSpacing = 16.0f;
        this.recTopMargin = 16.0f;

        this.currentPosition = -1L;
        this.snapshotMax = -1L;
        this.lastScrollX = -1.0f;
        this.interactive = false;

        this.seekBar = seekBar;
        this.callback = callback;
        // If any attribute read throws, the exception is logged and the remaining attributes keep
        // their defaults. The array is recycled in every case.
        if(typedArray != null) {
            try {
                this.x = (float) typedArray.getDimension(R.styleable.AudioSeekBar_textHeight, 24.0F);
                this.textColor = typedArray.getColor(R.styleable.AudioSeekBar_textColor, -16777216);
                this.recColor = typedArray.getColor(R.styleable.AudioSeekBar_recColor1, Color.DKGRAY);
                // Tick width is floored to whole pixels; for example 2.7 becomes 2.0.
                this.recWidth = (float) Math.floor((double) typedArray.getDimension(R.styleable.AudioSeekBar_recWidth, 2.0F));
                this.textToRecSpacing = typedArray.getDimension(R.styleable.AudioSeekBar_textToRecSpacing, 16.0F);
                this.recTopMargin = typedArray.getDimension(R.styleable.AudioSeekBar_recTopMargin, 16.0F);
                this.recSpacing = typedArray.getDimension(R.styleable.AudioSeekBar_recSpacing, 16.0F);
                this.cursorColor = typedArray.getColor(R.styleable.AudioSeekBar_cursorColor, -1);
                this.cursorWidth = typedArray.getDimension(R.styleable.AudioSeekBar_cursorWidth, 16.0F);
                this.position = (long) typedArray.getInt(R.styleable.AudioSeekBar_position, -1);
            } catch (Exception e) {
                Timber.d(e);
            } finally {
                typedArray.recycle();
            }
        }

        // Paints are built last so they pick up the colors and text height just read.
        this.initPaints(context);
    }

    /**
     * Invalidates only when the pending max or position differs from the snapshot, so repeating
     * the drawn values triggers no redraw.
     */
    private void refresh() {
        if (this.max != this.snapshotMax) {
            this.invalidateView();
        } else {
            boolean shouldInvalidate = this.hasPositionChanged();
            if (shouldInvalidate) {
                this.invalidateView();
            }

        }
    }

    // True once the given time has reached or passed the snapshot max by at least one pixel duration (or exactly hits it).
    private boolean isTimeReached(long endPxTime) {
        // Example with pixelDuration 10000 and snapshotMax 125000: 130000 is not reached (5000 /
        // 10000 is 0), but 140000 is. The tick covering the partial last step is therefore still
        // drawn.
        return this.snapshotMax > 0L && (endPxTime - this.snapshotMax == 0L || endPxTime - this.snapshotMax > 0L && (endPxTime - this.snapshotMax) / this.pixelDuration > 0L);
    }

    private boolean hasPositionChanged() {
        return this.currentPosition != this.position;
    }

    private boolean isZoomValid() {
        // Labels need zoom between 0.2 and 10 inclusive; ticks are drawn at any zoom.
        return this.zoom >= 0.2F && this.zoom <= 10.0F;
    }

    /**
     * With defer true the position is kept and only a refresh runs. Otherwise time is clamped to
     * 0, and to max once max is positive, and reaching either bound stops any fling. For example,
     * with max 300000 a time of 310000 becomes 300000.
     */
    private synchronized void setPosition(long time, boolean defer) {
        if (!defer) {
            if (time <= 0L) {
                time = 0L;
                this.stopScroller();
            } else if (this.max > 0L && time >= this.max) {
                time = this.max;
                this.stopScroller();
            }

            this.position = time;
        }

        this.refresh();
    }

    private void updateTextSize() {
        // Below zoom 0.6 the size is x × zoom × 1.7, with zoom raised to 0.3 below 0.3 and to 0.4
        // between 0.3 and 0.4. For example, zoom 0.5 gives 0.85x, 0.35 gives 0.68x and 0.1 gives
        // 0.51x.
        if (zoom < 0.6) {
            float zoomTweak = zoom;
            if (zoomTweak < 0.3) {
                zoomTweak = 0.3f;
            } else if (zoomTweak < 0.4) {
                zoomTweak = 0.4f;
            }
            textPaint.setTextSize(x * (zoomTweak * 1.7f));
        } else {
            textPaint.setTextSize(x);
        }
    }

    /**
     * The next computeScroll then finds the scroller finished and sends the final requestSeek.
     * Does nothing without a scroller.
     */
    private void stopScroller() {
        if (scroller != null) {
            scroller.forceFinished(true);
            invalidateView();
        }
    }

    private void drawContent(Canvas canvas) {
        // Ticks are skipped while the bar is neither interactive nor has a positive max, but the
        // cursor is always drawn.
        if (this.interactive || this.snapshotMax > 0L) {
            drawMajorTicks(canvas, this.startX, this.viewWidth, this.viewHeight, this.currentMinuteStart, stepWidth, scaledRecWidth, this.currentPosition - this.minuteOffset);

            // The left pass needs a position of at least one minute. Below 60000 ms
            // currentMinuteStart is 0, and nothing lies to its left.
            if (this.currentPosition > 0L && this.currentMinuteStart > 0L) {
                drawMinorTicksLeft(canvas, this.startX - stepWidth, this.viewHeight, this.currentMinuteStart - 60000L, stepWidth, scaledRecWidth, this.currentPosition - pixelDuration);
            }

            if (canvas != null) {
                this.drawOverlay(canvas);
            }

            // needsRedraw reads this flag. Frames that skip the ticks leave it unchanged.
            this.drawn = true;
        }

        this.drawCursor(canvas);
    }

    /**
     * A tick whose index is a multiple of ticksPerLabel is major: it starts higher and may carry a
     * label at baseline x. The returned flag tells the caller to move its minute counter. A null
     * canvas skips all drawing, so the public tick loops can be used only to count ticks.
     */
    private boolean drawTick(Canvas canvas, int tickIndex, long tickTime, float tickX, float tickWidth, float viewHeight) {
        boolean tickMinute;
        float tickTop;
        if (tickIndex % this.ticksPerLabel == 0) {
            tickMinute = true;
            tickTop = this.majorTickTop;
            if (this.isZoomValid() && canvas != null) {
                if (tickTime % this.labelIntervalMs == 0L) {
                    String label = formatTime(tickTime);
                    // Centers the label on the tick, then shifts it 2 px right.
                    float labelX = tickX - this.textPaint.measureText(label) / 2.0F + 2.0F;
                    canvas.drawText(label, labelX, this.x, this.textPaint);
                }
            }
        } else {
            tickMinute = false;
            tickTop = this.minorTickTop;
        }

        if (canvas != null) {
            canvas.drawRect(tickX, tickTop, tickX + tickWidth, viewHeight, tickPaint);
        }

        return tickMinute;
    }

    private float timeToUnits(long time) {
        // Converts milliseconds to tick steps, for example 15000 to 1.5 at the default 10000. An
        // unset or zero time gives 0, which leaves startX at the center.
        return time > 0L ? (float) time / (float) this.pixelDuration : 0.0F;
    }

    private float multiplyPositive(float base, float value) {
        return base > 0.0F ? base * value : 0.0F;
    }

    private String formatTime(long millis) {
        // Labels are whole-second elapsed times from DateUtils.formatElapsedTime.
        String time = timeLabelCache.get((int) millis);
        if (time == null) {
            long seconds = millis / 1000L;
            time = DateUtils.formatElapsedTime(seconds);
            timeLabelCache.put((int) millis, time);
        }

        // Once 25 entries are reached the whole cache is dropped, after the current string has
        // been stored; that string is still returned.
        if (timeLabelCache.size() >= 25) {
            timeLabelCache.clear();
        }

        return time;
    }

    private long minuteRemainder(long minuteOffset, long currentPosition) {
        // For a non-positive minute start this returns the position itself, so an unset -1 passes
        // through and timeToUnits maps it to 0.
        return minuteOffset > 0L ? currentPosition - minuteOffset : currentPosition;
    }

    /**
     * Called from the constructor, so an override runs before subclass field initializers.
     * stepWidth here is the unzoomed step until the first layout.
     */
    protected void initPaints(Context context) {
        textPaint = new Paint(1 | 64 | 128);
        textPaint.setColor(textColor);
        textPaint.setTextSize(x);
        timeLabelCache = new SparseArray<>();
        tickPaint = new Paint(1);
        tickPaint.setColor(recColor);
        cursorPaint = new Paint(1);
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setColor(cursorColor);
        stepWidth = recWidth + recSpacing;
        currentPosition = -1L;
        drawn = false;
    }

    void invalidateView() {
        seekBar.invalidate();
    }

    public synchronized boolean needsRedraw() {
        // True before the first frame that draws ticks, and while a pending position, max or zoom
        // has not yet been taken up by a draw.
        return !this.drawn || this.currentPosition != this.position || this.snapshotMax != this.max || Float.compare(this.zoom, this.zoomTarget) != 0;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public synchronized boolean isReady() {
        return this.ready;
    }

    public void draw(Canvas canvas) {
        // Order matters: layout reads the snapshot that saveState writes, and the drawing reads
        // the geometry that layout writes.
        this.prepareDraw();
        canvas.drawColor(0);
        this.drawContent(canvas);
    }

    void prepareDraw() {
        this.saveState();
        this.layout();
    }

    public void updatePosition(long time) {
        // Ignored unless interactive; otherwise the time is clamped as in setPosition.
        if (this.interactive) {
            this.setPosition(time, false);
        }

    }

    public void setRange(long max, long position) {
        // Applies even when not interactive and without clamping, then invalidates if anything
        // changed.
        this.max = max;
        this.position = position;
        this.refresh();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setSeekOnDrag(boolean seekOnDrag) {
        this.seekOnDrag = seekOnDrag;
    }

    public void seekTo(long seekTimeMillis) {
        // With seekOnDrag set the position stays unchanged, and only a refresh runs.
        setPosition(seekTimeMillis, this.seekOnDrag);
    }

    public synchronized void setReady(boolean ready) {
        this.ready = ready;
        // Also clears drawn, so needsRedraw reports true until ticks are drawn again.
        if (!ready) {
            this.drawn = false;
        }

    }

    public void setZoomTarget(float targetZoom) {
        // Ignored unless interactive. The new value takes effect at the next draw's saveState.
        if (this.interactive) {
            this.zoomTarget = targetZoom;
        }

    }

    public void setScroller(final Scroller scroller) {
        // Must be set before computeScroll, which uses the scroller without a null check.
        this.scroller = scroller;
    }

    public void bindAdapter(final SeekBarSettings seekBarSettings) {
        throw null;
    }

    void saveState() {
        // A setter that runs after this point in a frame affects only the next frame.
        this.currentPosition = this.position;
        this.snapshotMax = this.max;
        this.zoom = this.zoomTarget;
    }

    public void computeScroll() {
        boolean computed;
        try {
            // An ArrayIndexOutOfBoundsException from the scroller is logged, and the frame is
            // skipped with tracking left unchanged.
            computed = scroller.computeScrollOffset();
        } catch (ArrayIndexOutOfBoundsException e) {
            Timber.d(e);
            return;
        }

        // During a fling, later frames send the distance from the X recorded on the first frame,
        // since lastScrollX stays fixed. When a tracked fling ends, the snapshot position is
        // requested and tracking resets to -1.
        if (computed) {
            if (Float.compare(lastScrollX, -1.0f) == 0) {
                lastScrollX = scroller.getCurrX();
            } else {
                float delta = scroller.getCurrX() - lastScrollX;
                if (Float.compare(delta, 0.0f) != 0) {
                    callback.seekByDistance(delta, false, scrollSettleTime);
                }
            }
        } else {
            if (Float.compare(lastScrollX, -1.0f) != 0) {
                long targetPosition = getCurrentPosition();
                callback.requestSeek(targetPosition, false);
            }

            lastScrollX = -1.0f;
            scrollSettleTime = position;
        }
    }

    /**
     * Example with recWidth 2, recSpacing 16, zoom 1, width 200 and position 135000: the step is
     * 18 and the minute start is 120000. The offset of 15000 is 1.5 steps, or 27 px, so startX is
     * 73 and the default 16 px cursor starts at 92.
     */
    protected void layout() {
        cursorDrawWidth = cursorWidth;
        scaledRecWidth = recWidth;
        // Only the spacing scales with zoom: at zoom 2 the step becomes 2 + 32 = 34.
        stepWidth = scaledRecWidth + recSpacing * zoom;

        updateTextSize();

        majorTickTop = x + textToRecSpacing;
        // Minor ticks start recTopMargin lower, so they are shorter than major ticks.
        minorTickTop = recTopMargin + textToRecSpacing + x;

        viewWidth = callback.getWidth();
        viewHeight = callback.getHeight();
        // Start of the minute containing the current position
        currentMinuteStart = currentPosition > 0 ? (currentPosition / 60000) * 60000 : 0;

        centerX = viewWidth / 2.0f;
        minuteOffset = minuteRemainder(currentMinuteStart, currentPosition);

        float offsetUnits = timeToUnits(minuteOffset);
        float offsetPixels = multiplyPositive(offsetUnits, stepWidth);
        startX = centerX - offsetPixels;

        cursorX = viewWidth / 2.0f - cursorDrawWidth / 2.0f;
    }

    /**
     * Walks right one step per tick, with index 0 being the tick at minuteStart. endTime grows by
     * pixelDuration from startTime until isTimeReached or the right edge stops the loop. Returns
     * the number of ticks visited.
     */
    public int drawMajorTicks(Canvas canvas, float startX, float viewWidth, float viewHeight, long minuteStart, float spacing, float itemWidth, long startTime) {
        long endTime = startTime;
        boolean reachedEnd = false;
        int tickCount = 0;
        float currentX = startX;
        long tickTime = minuteStart;

        while (currentX < viewWidth && !reachedEnd) {
            boolean isMajorTick = drawTick(canvas, tickCount, tickTime, currentX, itemWidth, viewHeight);
            if (isMajorTick) {
                tickTime += 60000L;
            }

            endTime += pixelDuration;
            if (isTimeReached(endTime)) {
                reachedEnd = true;
            }

            ++tickCount;
            currentX += spacing;
        }

        return tickCount;
    }

    /**
     * Empty hook that runs after the ticks and before the cursor, only on frames that draw ticks.
     */
    protected void drawOverlay(Canvas canvas) {
    }

    /**
     * Walks left with a pre-incremented index, so index ticksPerLabel lands on the passed
     * minuteStart; for minute start 120000 that is 60000, which gets no label. The loop stops once
     * a tick lies fully past the left edge, segmentTime reaches 0 or minuteStart goes negative.
     */
    public int drawMinorTicksLeft(Canvas canvas, float startX, float viewHeight, long minuteStart, float spacing, float itemWidth, long startTime) {
        long segmentTime = startTime;
        float currentX = startX;
        int tickCount = 0;

        while (currentX > -spacing + 1.0F && segmentTime > 0L && minuteStart >= 0L) {
            boolean isMajorTick = drawTick(canvas, ++tickCount, minuteStart, currentX, itemWidth, viewHeight);
            if (isMajorTick) {
                minuteStart -= 60000L;
            }

            segmentTime -= pixelDuration;
            currentX -= spacing;
        }

        return tickCount;
    }

    /**
     * At position 0 or below only the right half is drawn: with width 200 and cursor width 16 that
     * is 100 to 108 instead of 92 to 108.
     */
    void drawCursor(Canvas canvas) {
        if (currentPosition <= 0L) {
            canvas.drawRect(centerX, 0.0F, cursorX + cursorDrawWidth, viewHeight, cursorPaint);
        } else {
            canvas.drawRect(cursorX, 0.0F, cursorX + cursorDrawWidth, viewHeight, cursorPaint);
        }
    }

    /**
     * Unzoomed step, unlike getStepWidth, which returns the zoomed step from the last layout.
     */
    public float getTickStep() {
        return recWidth + recSpacing;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getPosition() {
        return position;
    }

    public float getStepWidth() {
        return stepWidth;
    }

    public long getSnapshotMax() {
        return snapshotMax;
    }

    public float getMinorTickTop() {
        return minorTickTop;
    }

    public long getMax() {
        return max;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public long getPixelDuration() {
        return pixelDuration;
    }

    public float getZoom() {
        return zoom;
    }

    public Scroller getScroller() {
        return scroller;
    }

    public float getTextSize() {
        return x;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public float getViewWidth() {
        return viewWidth;
    }

}
