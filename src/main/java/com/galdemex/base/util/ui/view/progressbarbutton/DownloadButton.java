/*
 * Circular download button that draws one of five states. Initial, done and error show only an
 * icon; queued and progress draw a background ring and a progress arc, with an optional icon.
 * onMeasure squares the view to its smaller side, and computeLayout derives the radius and
 * rectangles that every draw method reads. setProgress turns progress into a sweep angle in
 * degrees. setState runs an endless rotation only in the queued state, whose arc start follows
 * drawAngle; the progress arc always starts at the top (-90°).
 */
package com.galdemex.base.util.ui.view.progressbarbutton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

public class DownloadButton extends ProgressBarButton {

    //Progress
    private Paint progressPaint;
    private Paint backgroundPaint;
    private float minSweepAngle;
    /**
     * Fallback sweep for the queued arc: any sweep under 25° in magnitude is drawn as 25° running
     * counterclockwise.
     */
    private float doneSweepAngle = -1 * 25;
    private float strokeWidth;
    private float arcRadius;
    private int startAngle;
    private int drawAngle;
    private float centerOffset;
    private RectF bounds = new RectF();
    private RectF progressRect = new RectF();
    private RectF iconRect = new RectF();
    /**
     * Equals 360 * progress / maxProgress; for example 25 of 100 gives 90°.
     */
    private float sweepAngle = 0;

    private ObjectAnimator rotationAnimator;

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initPaints() {
        progressPaint = new Paint();
        progressPaint.setStrokeWidth(foregroundProgressWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(foregroundProgressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(backgroundProgressWidth);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundProgressColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        startAngle = -90;
        drawAngle = -90;

        rotationAnimator = createRotationAnimator(360, animationDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotationAnimator != null && rotationAnimator.isStarted()) {
            rotationAnimator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Raw sizes from the specs are kept in viewWidth and viewHeight, but the view reports a
        // square of the smaller side.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        centerOffset = Math.min(viewWidth, viewHeight);

        int min = Math.min(viewWidth, viewHeight);
        setMeasuredDimension(min, min);

        computeLayout();
    }

    private void computeLayout() {
        // Example: a 200x200 view with widths 10 and 6 gives stroke 10, arcRadius 95, max 195,
        // bounds 5..195, centerOffset 100, and iconRect inset by bounds.right / 4, about
        // 53.75..146.25.
        centerOffset = Math.min(viewWidth, viewHeight) / 2f;

        // The wider of the two strokes sets the inset, so neither ring is clipped at the edge.
        strokeWidth = backgroundProgressWidth > foregroundProgressWidth ? backgroundProgressWidth : foregroundProgressWidth;
        float halfLineWidth = strokeWidth / 2;

        arcRadius = Math.min((viewWidth - strokeWidth) / 2, (viewHeight - strokeWidth) / 2);

        float max = Math.min(viewWidth - halfLineWidth, viewHeight - halfLineWidth);
        minSweepAngle = 0.1f;
        progressRect.set(strokeWidth / 2 + circlePadding, strokeWidth / 2 + circlePadding, max - circlePadding, max - circlePadding);
        bounds.set(strokeWidth / 2, strokeWidth / 2, max, max);

        iconRect.set(bounds.left + bounds.right / 4, bounds.top + bounds.bottom / 4, bounds.right - bounds.right / 4, bounds.bottom - bounds.bottom / 4);
    }

    @Override
    public void setProgress(float progress) {

        this.progress = progress <= maxProgress ? progress : maxProgress;

        // The sweep and the listener get the requested value, not the clamped one
        sweepAngle = (360 * progress / maxProgress);

        if (progressListener != null) {
            this.progressListener.onProgressChanged(this, progress);
        }

        invalidate();
        requestLayout();
    }

    @Override
    public void setState(int state) {

        // A repeated state is ignored, so a running rotation is not restarted.
        if (this.state == state) {
            return;
        }
        this.state = state;

        // 1 is the queued state
        if (this.state == 1) {
            startAnimation();
        } else {
            cancelAnimation();
        }

        invalidate();
        requestLayout();
    }

    @Override
    protected void drawInitial(Canvas canvas) {
        if (initialBitmap != null && isEnabled()) {
            canvas.drawBitmap(initialBitmap, null, bounds, null);
        } else if (initialDisabledBitmap != null && !isEnabled()) {
            canvas.drawBitmap(initialDisabledBitmap, null, bounds, null);
        }
    }

    @Override
    protected void drawQueued(Canvas canvas) {

        canvas.drawCircle(centerOffset, centerOffset, arcRadius - circlePadding, backgroundPaint);
        // While rotating, drawAngle moves from -90 to 270. Example: progress 5 of 100 gives 18°,
        // which is under 25, so the fixed -25° segment is drawn and still visibly turns.
        canvas.drawArc(progressRect, drawAngle, Math.abs(sweepAngle) < Math.abs(doneSweepAngle) ? doneSweepAngle : sweepAngle, false, progressPaint);
        if (queuedBitmap != null) {
            canvas.drawBitmap(queuedBitmap, null, iconRect, null);
        }
    }

    @Override
    protected void drawProgress(Canvas canvas) {

        canvas.drawCircle(centerOffset, centerOffset, arcRadius - circlePadding, backgroundPaint);
        // A sweep under 0.1° is drawn as 0.1°, which with round caps shows a dot at the top when
        // progress is zero.
        canvas.drawArc(progressRect, startAngle, Math.abs(sweepAngle) < Math.abs(minSweepAngle) ?
                minSweepAngle : sweepAngle, false, progressPaint);
        if (progressBitmap != null) {
            drawIcon(canvas);
        }
    }

    private void drawIcon(Canvas canvas) {

        // This rewrites the shared iconRect to a one-third inset, which drawQueued also reads
        // until computeLayout runs again.
        if (!progressStateFullSize) {
            iconRect.set(bounds.left + bounds.right / 3, bounds.top + bounds.bottom / 3, bounds.right - bounds.right / 3, bounds.bottom - bounds.bottom / 3);
            canvas.drawBitmap(progressBitmap, null, iconRect, null);
        } else {
            canvas.drawBitmap(progressBitmap, null, bounds, null);
        }
    }

    @Override
    protected void drawDone(Canvas canvas) {
        if (doneBitmap != null) {
            canvas.drawBitmap(doneBitmap, null, bounds, null);
        }
    }

    @Override
    protected void drawError(Canvas canvas) {
        if (errorBitmap != null) {
            canvas.drawBitmap(errorBitmap, null, bounds, null);
        }
    }

    private ObjectAnimator createRotationAnimator(int maxAngle, int duration) {
        // Drives setStartAngle(int) by property name
        ObjectAnimator rotationAnimator = ObjectAnimator.ofInt(this, "startAngle", startAngle + maxAngle);
        rotationAnimator.setDuration(duration);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return rotationAnimator;
    }

    public int getStartAngle() {
        return startAngle;
    }

    /**
     * Writes drawAngle, not startAngle, so getStartAngle stays at -90 and the progress arc ignores
     * the rotation.
     */
    public void setStartAngle(int startAngle) {
        drawAngle = startAngle;
        invalidate();
        requestLayout();
    }

    private void startAnimation() {
        if (!rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    private void cancelAnimation() {
        if (rotationAnimator.isStarted()) {
            rotationAnimator.cancel();
            // Puts the queued arc back at the top once the rotation stops.
            drawAngle = startAngle;
        }
    }

    public int getCurrentState() {
        return state;
    }
}
