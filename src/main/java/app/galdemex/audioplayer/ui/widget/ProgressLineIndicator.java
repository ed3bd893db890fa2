/*
 * View that fills a bar in proportion to a progress fraction, from the left edge when horizontal
 * or from the top when vertical, over a background colour. Progress, colours and orientation are
 * read from XML attributes at construction and can be changed later through setters that redraw.
 * setIsHorizontal also rewrites RelativeLayout parameters so the bar docks along the parent's
 * bottom or right edge with a fixed thickness.
 */
package app.galdemex.audioplayer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.galdemex.audioplayer.R;

public class ProgressLineIndicator extends View {
    private static final String TAG = ProgressLineIndicator.class.getSimpleName();

    /**
     * Holds the progress colour; the background is drawn separately through the view's background
     * colour.
     */
    protected Paint paint;

    /**
     * Fraction of the view length to fill. Values of 0 or below draw nothing.
     */
    protected double progress = 0.0;

    protected boolean horizontal = true;

    public ProgressLineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressLineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults used when the view is created without XML attributes.
        int progressColor = Color.DKGRAY;
        int backgroundColor = ContextCompat.getColor(context, android.R.color.transparent);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.ProgressLineIndicator,
                    0, 0);
            try {
                progress = a.getFloat(R.styleable.ProgressLineIndicator_ap_progress_0_1, 0);
                progressColor = a.getColor(R.styleable.ProgressLineIndicator_ap_progressColor, Color.DKGRAY);
                backgroundColor = a.getColor(R.styleable.ProgressLineIndicator_ap_progressBackgroundColor, backgroundColor);
                horizontal = a.getBoolean(R.styleable.ProgressLineIndicator_ap_isHorizontal, true);
            } finally {
                // Recycled in finally so the array is returned even if a read throws.
                a.recycle();
            }
        }

        setBackgroundColor(backgroundColor);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);

        if (isInEditMode()) {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (horizontal) {
            // Example: progress 0.25 on a 400 px wide view fills 100 px from the left, at full
            // height.
            int progressWidth = (int) (progress > 0 ? progress * getWidth() : 0);
            canvas.drawRect(0, 0, progressWidth, getHeight(), paint);

        } else {
            // Vertical mode fills from the top edge downward across the full width.
            int progressHeight = (int) (progress > 0 ? progress * getHeight() : 0);
            canvas.drawRect(0, 0, getWidth(), progressHeight, paint);
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
        // requestLayout triggers a layout pass in addition to the redraw.
        requestLayout();
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
        requestLayout();
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
        requestLayout();
    }

    public void setIsHorizontal(boolean isHorizontal) {
        horizontal = isHorizontal;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only RelativeLayout parameters are rewritten; under other parents just the flag changes
        // and the view redraws.
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) params;

            if (horizontal) {
                // Horizontal mode makes a full-width strip at the parent's bottom; vertical mode
                // makes a full-height strip at the right. Both use the thickness dimension.
                relParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                relParams.height = getResources().getDimensionPixelOffset(R.dimen.ap_progress_line_indicator_thickness);
            } else {
                relParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                relParams.width = getResources().getDimensionPixelOffset(R.dimen.ap_progress_line_indicator_thickness);
            }
        }
        invalidate();
        requestLayout();
    }
}
