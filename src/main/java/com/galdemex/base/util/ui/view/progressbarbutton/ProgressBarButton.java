/*
 * Abstract base for a view that shows one of five integer states (0 initial, 1 queued, 2 progress,
 * 3 error, 4 done) together with a float progress. The constructor reads styled attributes for
 * stroke widths, colors, progress, padding, and one drawable with an optional tint per state. It
 * then calls the subclass's initPaints and pre-renders each drawable into a bitmap. onDraw
 * dispatches on state to the subclass draw methods, setProgress and setState are left to
 * subclasses, and state and progress survive a saved-instance round trip through SavedState.
 */
package com.galdemex.base.util.ui.view.progressbarbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.galdemex.base.ui.R;

abstract public class ProgressBarButton extends View {

    /**
     * Marks an absent resource id or tint color; as an ARGB int, -1 is also opaque white.
     */
    private final int unsetValue = -1;
    protected final int animationDuration = 1500;

    protected Bitmap initialBitmap;
    protected Bitmap initialDisabledBitmap;
    protected Bitmap queuedBitmap;
    protected Bitmap progressBitmap;
    protected Bitmap doneBitmap;
    protected Bitmap errorBitmap;

    /**
     * Defaults used when the attribute is absent; getDimension returns a default unscaled, so
     * these widths are in pixels.
     */
    private final int defaultBackgroundWidth = 10;
    private final int defaultForegroundWidth = 10;
    private final int defaultBackgroundColor = 0xFF888888;
    private final int defaultForegroundColor = 0xFF000000;
    protected boolean progressStateFullSize = false;
    private final float defaultMaxProgress = 100;

    protected float backgroundProgressWidth;
    protected float foregroundProgressWidth;
    protected float circlePadding;
    protected float maxProgress;
    protected float progress = 0;
    protected int backgroundProgressColor;
    protected int foregroundProgressColor;
    protected int state;
    protected OnProgressChangeListener progressListener;
    /**
     * Inset in pixels on all four sides when a drawable is rendered into its bitmap; it is read as
     * an integer attribute, not a dimension.
     */
    protected int padding;

    /**
     * Filled by subclasses during measure and used to lay out the drawing.
     */
    protected int viewWidth;
    protected int viewHeight;

    public interface OnProgressChangeListener {
        void onProgressChanged(ProgressBarButton progressBar, float progress);
    }

    public ProgressBarButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarButton, 0, 0);

        backgroundProgressWidth = attributes.getDimension(R.styleable.ProgressBarButton_pbb_backgroundProgressWidth, defaultBackgroundWidth);
        foregroundProgressWidth = attributes.getDimension(R.styleable.ProgressBarButton_pbb_foregroundProgressWidth, defaultForegroundWidth);
        backgroundProgressColor = attributes.getColor(R.styleable.ProgressBarButton_pbb_backgroundProgressColor, defaultBackgroundColor);
        foregroundProgressColor = attributes.getColor(R.styleable.ProgressBarButton_pbb_foregroundProgressColor, defaultForegroundColor);
        progress = attributes.getFloat(R.styleable.ProgressBarButton_pbb_progress, 0f);
        maxProgress = attributes.getFloat(R.styleable.ProgressBarButton_pbb_max_progress, defaultMaxProgress);
        circlePadding = attributes.getDimension(R.styleable.ProgressBarButton_pbb_circle_padding, 0f);
        progressStateFullSize = attributes.getBoolean(R.styleable.ProgressBarButton_pbb_progress_state_full_size, false);
        padding = attributes.getInt(R.styleable.ProgressBarButton_pbb_padding, 0);

        int initialStateDrawableId = attributes.getResourceId(R.styleable.ProgressBarButton_pbb_initial_state_drawable, unsetValue);
        int queuedStateDrawableId = attributes.getResourceId(R.styleable.ProgressBarButton_pbb_queued_state_drawable, unsetValue);
        int progressStateDrawableId = attributes.getResourceId(R.styleable.ProgressBarButton_pbb_progress_state_drawable, unsetValue);
        int finishedStateDrawableId = attributes.getResourceId(R.styleable.ProgressBarButton_pbb_done_state_drawable, unsetValue);
        int errorStateDrawableId = attributes.getResourceId(R.styleable.ProgressBarButton_pbb_error_state_drawable, unsetValue);

        // An absent color attribute is read as null and leaves its drawable untinted.
        Integer initialStateDrawableColor = readColor(attributes, R.styleable.ProgressBarButton_pbb_initial_state_drawable_color);
        Integer initialStateDrawableColorDisabled = readColor(attributes, R.styleable.ProgressBarButton_pbb_initial_state_drawable_color_disabled);
        Integer queuedStateDrawableColor = readColor(attributes, R.styleable.ProgressBarButton_pbb_queued_state_drawable_color);
        Integer progressStateDrawableColor = readColor(attributes, R.styleable.ProgressBarButton_pbb_progress_state_drawable_color);
        Integer finishedStateDrawableColor = readColor(attributes, R.styleable.ProgressBarButton_pbb_done_state_drawable_color);
        Integer errorStateDrawableColor = readColor(attributes, R.styleable.ProgressBarButton_pbb_error_state_drawable_color);

        // The recycle call must follow the last attribute read; every value needed later is
        // already copied into locals or fields.
        attributes.recycle();

        // initPaints runs before the bitmaps load and before state is set. setProgress is called
        // only for a positive attribute, at a point when no listener can have been registered yet.
        initPaints();
        if (progress > 0.0f) {
            setProgress(progress);
        }

        initialBitmap = loadBitmap(initialStateDrawableId, initialStateDrawableColor);
        // The disabled bitmap reuses the initial drawable with its own tint; without that color it
        // is the same drawable left untinted.
        initialDisabledBitmap = loadBitmap(initialStateDrawableId, initialStateDrawableColorDisabled);

        queuedBitmap = loadBitmap(queuedStateDrawableId, queuedStateDrawableColor);
        progressBitmap = loadBitmap(progressStateDrawableId, progressStateDrawableColor);
        doneBitmap = loadBitmap(finishedStateDrawableId, finishedStateDrawableColor);
        errorBitmap = loadBitmap(errorStateDrawableId, errorStateDrawableColor);

        // Subclass setState compares against this, so setting state 0 right after construction
        // does nothing.
        state = 0;
    }

    private Bitmap loadBitmap(int drawableRes, Integer color) {
        // Returns null for an absent id; otherwise tinting follows whether a color attribute was
        // present, so any color, white included, can tint here.
        return drawableRes != unsetValue ? renderDrawable(getContext(), drawableRes, color != null ? color : unsetValue, color != null) : null;
    }

    private static Integer readColor(TypedArray attributes, int index) {
        // The getColor default is never used because hasValue has already confirmed the attribute.
        return attributes.hasValue(index) ? attributes.getColor(index, 0) : null;
    }

    protected Bitmap renderDrawable(Context context, int drawableRes, int color) {
        // Tints unless color equals unsetValue, so this overload cannot tint with opaque white.
        return renderDrawable(context, drawableRes, color, color != unsetValue);
    }

    private Bitmap renderDrawable(Context context, int drawableRes, int color, boolean tint) {
        Drawable wrappedDrawable = AppCompatResources.getDrawable(context, drawableRes);

        if(tint) {
            DrawableCompat.setTint(wrappedDrawable, color);
        }
        // The bitmap takes the drawable's intrinsic size and padding shrinks the drawn area; for
        // example, a 48x48 drawable with padding 4 draws into 4..44 inside a 48x48 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        wrappedDrawable.setBounds(padding, padding, canvas.getWidth() - padding, canvas.getHeight() - padding);

        wrappedDrawable.draw(canvas);
        return bitmap;
    }

    public void setOnProgressbarChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    protected abstract void initPaints();

    public abstract void setProgress(float progress);

    public abstract void setState(int state);

    @Override
    protected void onDraw(Canvas canvas) {

        // 0 initial, 1 queued, 2 progress, 3 error, 4 done
        switch (state) {
            case 0:
                drawInitial(canvas);
                break;
            case 1:
                drawQueued(canvas);
                break;
            case 2:
                drawProgress(canvas);
                break;
            case 3:
                drawError(canvas);
                break;
            case 4:
                drawDone(canvas);
                break;
            // Any other state value falls back to the initial drawing.
            default:
                drawInitial(canvas);
                break;

        }
        super.onDraw(canvas);
    }

    abstract protected void drawInitial(Canvas canvas);

    abstract protected void drawQueued(Canvas canvas);

    abstract protected void drawError(Canvas canvas);

    abstract protected void drawProgress(Canvas canvas);

    abstract protected void drawDone(Canvas canvas);

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.state = state;
        savedState.progress = progress;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the parcelable built by onSaveInstanceState. Restoring goes through the public
        // setters, so their side effects, such as the listener callback and animations in
        // subclasses, run again.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setState(savedState.state);
        setProgress(savedState.progress);
    }

    /**
     * Carries state and progress on top of the View's own saved state.
     */
    private static class SavedState extends BaseSavedState {

        /**
         * Parcelable uses this to rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private int state = 0;
        private float progress = 0;

        protected SavedState(Parcel in) {
            super(in);
            // The read order must match writeToParcel: int state first, then float progress.
            state = in.readInt();
            progress = in.readFloat();
        }

        protected SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
            out.writeFloat(progress);
        }
    }
}
