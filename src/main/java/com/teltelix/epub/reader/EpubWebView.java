/*
 * Extends the platform web view with page-wise horizontal scrolling, vertical swipe detection and
 * a custom text selection menu for book content. Page size is the view width or height in device
 * pixels, computed lazily from a size in dp that comes either from setJsSize or from the laid-out
 * view, and cached once non-zero. Every scroll goes through the overridden scrollTo, which
 * notifies the WebViewCallbacks listener before moving; onScrollChanged then reports the new
 * position through one reused ScrollEvent and, when FeatureFlags is enabled, snaps to the nearest
 * page. Text selection replaces any caller's callback with one of two inner callbacks that forward
 * menu picks to a ReaderControls listener.
 */
package com.teltelix.epub.reader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.imaging.DrawableUtils;
import app.imaging.DebugLog;
import config.FeatureFlags;

/**
 * Webview component to show book content to user
 */

public class EpubWebView extends WebView {
    private static final String TAG = EpubWebView.class.getSimpleName();

    /**
     * Return values of getSwipeDirection, shared by every instance.
     */
    public static int SWIPE_NEXT = 1;
    public static int SWIPE_PREVIOUS = 2;
    public static int SWIPE_NONE = 3;
    /**
     * Offset applied to the floating selection menu's rectangle in onGetContentRect, set through
     * setSelectionOffset.
     */
    private float selectionX;
    private float selectionY;
    /**
     * Content size in dp; set by setJsSize or, while still 0, from the view's own size on the
     * first dimension query.
     */
    private double jsHeight;
    private double jsWidth;
    /**
     * Page size in device pixels, computed once from the dp size and then kept; a later setJsSize
     * does not change it once it is non-zero.
     */
    private double screenWidth;
    private double screenHeight;
    private WebViewCallbacks scrollListener;
    /**
     * Fraction passed to setInitialScale as a percentage; the default 1 gives 100.
     */
    private float webViewScale = 1;
    private boolean bookCoverMode;
    /**
     * First scale reported through setIsZoomed, and 0 until then; isZoomed compares the current
     * scaleX against it.
     */
    private float zoomScale;
    private ScrollEvent scrollEvent;
    private SelectionCallback actionCallback;
    private ActionMode actionMode;
    private ReaderControls actionModeListener;
    private SelectionCallback2 actionCallback2;
    private int floatingMargin;


    public EpubWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EpubWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Current horizontal page as a fraction: scrollX 1620 on a 1080 px page gives 1.5.
     */
    private double getPageWithDecimals() {
        return getScrollX() / (double) getScreenWidth();
    }

    /**
     * True only when the scroll position is an exact multiple of the page width.
     */
    private boolean isAtPageBoundary() {
        return (int) getPageWithDecimals() == getPageWithDecimals();
    }

    private void logScrollDiff(float diffY, int scrollY, int range, String reason) {
        DebugLog.logDebug(TAG, reason + ", diff: " + diffY + ", scrollY: " + scrollY + ", max: " + range);
    }

    /**
     * Reuses a single ScrollEvent, so a listener that keeps the object sees its fields overwritten
     * by the next scroll.
     */
    private ScrollEvent updateScrollEvent(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollEvent == null) {
            scrollEvent = new ScrollEvent();
        }
        scrollEvent.scrollX = scrollX;
        scrollEvent.scrollY = scrollY;
        scrollEvent.oldScrollX = oldScrollX;
        scrollEvent.oldScrollY = oldScrollY;
        return scrollEvent;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * Snaps the scroll position to the nearest page
     */
    public void snapToPage() {
        // Rounds to the nearest page: 1.5 rounds to 2 and scrolls to 2160 on a 1080 px page, while
        // 1.4 goes back to 1080. Positions already on a boundary are left alone, which also stops
        // the call from onScrollChanged from repeating once snapped.
        if (!isAtPageBoundary()) {
            double pageWithDecimals = getPageWithDecimals();
            int roundedPage = (int) Math.round(pageWithDecimals);
            timber.log.Timber.d("center scroll position");
            scrollTo(roundedPage * getScreenWidth(), 0);
        }
    }

    public int getPageCount(boolean vertical) {
        double scrollOffset = getScrollOffset(vertical);
        double screenSize = getScreenSize(vertical);
        // Pages are counted as round(offset / size) + 1 once at least one page is scrolled, else
        // 1, and a size of 0 gives -1. Example: offset 2500 with size 1000 gives round(2.5) + 1 =
        // 4.
        return (int) (screenSize > 0 ? scrollOffset >= screenSize ? Math.round(scrollOffset / screenSize) + 1L : 1 : -1);
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    public int getHeightDip() {
        // Before layout getHeight() is 0, so jsHeight stays 0 and the conversion is retried on the
        // next call.
        if (jsHeight == 0) {
            jsHeight = DrawableUtils.pxToDp(getContext(), getHeight());
        }
        return (int) jsHeight;
    }

    public double getJsHeight() {
        return jsHeight;
    }

    public double getJsWidth() {
        return jsWidth;
    }

    public int getScreenHeight() {
        if (screenHeight == 0) {
            // Converts dp back to device pixels and rounds up, e.g. 360 dp at density 3.0 gives
            // 1080.
            float scaleDensity = getResources().getDisplayMetrics().density;
            screenHeight = Math.ceil(getHeightDip() * scaleDensity);
        }
        return (int) screenHeight;
    }

    public int getScreenWidth() {
        if (screenWidth == 0) {
            float scaleDensity = getResources().getDisplayMetrics().density;
            screenWidth = Math.ceil(getWidthDip() * scaleDensity);
        }
        return (int) screenWidth;
    }

    public int getWidthDip() {
        if (jsWidth == 0) {
            jsWidth = DrawableUtils.pxToDp(getContext(), getWidth());
        }
        return (int) jsWidth;
    }

    protected int getScreenSize(boolean vertical) {
        return vertical ? getScreenHeight() : getScreenWidth();
    }

    public int toJsPixels(int pixels) {
        // getScreenWidth runs first, so jsWidth is filled in if it was still 0. Example: 540 px of
        // a 1080 px page with jsWidth 400 at density 3 gives ceil(0.5 * 1200) = 600.
        double widthRatio = (double) pixels / getScreenWidth();
        float scaleDensity = getResources().getDisplayMetrics().density;
        return (int) Math.ceil(widthRatio * (jsWidth * scaleDensity));
    }

    public int getScrollOffset(boolean vertical) {
        return vertical ? getScrollY() : getScrollX();
    }

    public boolean isZoomed() {
        float scaleX = getScaleX();
        // While zoomScale is still 0, any positive scale other than 1 counts as zoomed.
        return scaleX != 1 && scaleX > zoomScale;
    }

    public int getSwipeDirection(MotionEvent firstMotionEvent, MotionEvent nextMotionEvent) {
        int swipeDirection = SWIPE_NONE;
        if (firstMotionEvent != null && nextMotionEvent != null) {
            float diffY = nextMotionEvent.getY() - firstMotionEvent.getY();
            int scrollY = getScrollY();
            // range is how far the content can scroll vertically; 0 or less means it fits in the
            // view.
            int range = computeVerticalScrollRange() - getHeight();
            // A drag of at least 400 px decides the direction, with down as previous and up as
            // next. Fitting content allows both; scrolled content allows previous only at the top
            // and next only at or past the bottom, so drags in the middle return SWIPE_NONE.
            if (range <= 0) {
                if (diffY >= 400) {

                    swipeDirection = SWIPE_PREVIOUS;
                    logScrollDiff(diffY, scrollY, range, "Previous1");
                } else if (diffY <= -400) {
                    swipeDirection = SWIPE_NEXT;
                    logScrollDiff(diffY, scrollY, range, "Next1");
                }
            } else if (scrollY == 0) {
                if (diffY >= 400) {
                    swipeDirection = SWIPE_PREVIOUS;
                    logScrollDiff(diffY, scrollY, range, "Previous2");
                }
            } else if (diffY < 0 && scrollY >= range) {
                if (diffY <= -400) {
                    swipeDirection = SWIPE_NEXT;
                    logScrollDiff(diffY, scrollY, range, "Next2");
                }
            }
        }
        return swipeDirection;
    }

    public void scrollToEdge(boolean vertical) {
        // Moves exactly one screen along the chosen axis from the origin, not to the end of the
        // content.
        int screenSize = getScreenSize(vertical);
        if (vertical) {
            scrollTo(0, screenSize);
        } else {
            timber.log.Timber.d("scrollToEnd");
            scrollTo(screenSize, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onScrollChanged(
            int scrollX,
            int scrollY, int oldScrollX,
            int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        if (FeatureFlags.isEnabled()) {
            snapToPage(); // snap to
        }

        if (scrollListener != null) {
            scrollListener.setScrollListener(updateScrollEvent(scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    public void scrollToEndThenNext() {
        timber.log.Timber.d("scrollToEndAndBackAndThenToNextPage");
        // Keeps the current scrollX so the delayed step can return there after the jump to the
        // edge.
        final int currentPage = getScrollX();
        // The view stays hidden while it jumps to the edge and back, and is shown again only after
        // the next page is reached 10 ms later.
        setVisibility(INVISIBLE);
        scrollToEdge(bookCoverMode);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollTo(currentPage, 0);
                scrollToNextPage();
                setVisibility(VISIBLE);
            }
        }, 10L);
    }

    /** The start of the page that holds the given scroll position. */
    public int alignScrollX(int scrollX) {
        int pageWidth = getScreenWidth();
        // Rounds down to the page start: 2500 on a 1080 px page gives 2160. With no width yet the
        // value is returned unchanged.
        return pageWidth > 0 ? (scrollX / pageWidth) * pageWidth : scrollX;
    }

    public void scrollToNextPage() {
        timber.log.Timber.d("scrollToNextPage");
        // scrollBy goes through the overridden scrollTo, so the listener's onPageRendered also
        // fires for page steps.
        scrollBy(getScreenWidth(), 0);
    }

    public void scrollToPreviousPage() {
        timber.log.Timber.d("scrollToPreviousPage");
        scrollBy(-getScreenWidth(), 0);
    }

    /**
     * Sets initial scale using EpubWebView#webViewScale
     *
     * @param setInitialScale true if you need to call {@link WebView#setInitialScale(int)}
     */
    public void applyInitialScale(boolean setInitialScale, boolean contentOverflows) {
        if (setInitialScale && !contentOverflows) {
            // The percentage is 100 times webViewScale, so 1.5 gives 150; content that overflows
            // keeps the current scale.
            setInitialScale((int) (100 * webViewScale));
            timber.log.Timber.d("setInitialScale: %s", (int) (100 * webViewScale));
        }
    }

    /**
     * A fixed layout page is zoomed to its initial scale; a two-page spread shows each page at that
     * scale too, so only the layout kind decides it.
     */
    public void setLayout(boolean fixedLayout, boolean twoPage) {
        applyInitialScale(fixedLayout, false);
    }

    @Override
    public void scrollTo(int page, int y) {

        if (scrollListener != null) {
            // The listener is called before super.scrollTo, so it gets the target x and y while
            // getScrollX still reports the old position.
            scrollListener.onPageRendered(page, y, this);
        }

        timber.log.Timber.d("scrollTo %d/%d", page, y);
        isAtPageBoundary();

        super.scrollTo(page, y);
    }

    public void setActionModeListener(ReaderControls actionModeListener) {
        this.actionModeListener = actionModeListener;
    }

    public void setBookCoverSettings(boolean bookCoverMode) {
        this.bookCoverMode = bookCoverMode;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Layout parameters change only when switching between match-parent and wrap-content, so
        // repeated calls with the same mode do not set them again. getLayoutParams must be
        // non-null here.
        if (bookCoverMode && layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
        } else if (!bookCoverMode && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(layoutParams);
        }
    }

    public void setFloatingActionModeMargin(int margin) {
        this.floatingMargin = margin;
    }

    public void setIsZoomed(float scale) {
        // Only the first scale is kept; later calls are just logged.
        if (zoomScale == 0) {
            zoomScale = scale;
        }
        timber.log.Timber.d("setting scale: %s", scale);
    }

    public void setOnWebViewScrollListener(WebViewCallbacks scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setWebViewClientScale(float scale) {
        this.webViewScale = scale;
    }

    /**
     * Sets actionCallback on WebView when menu should be shown when text is selected
     *
     * @param callback {@link ActionMode.Callback}
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The caller's callback is ignored and replaced, so the selection menu always comes from
        // SelectionCallback.
        actionCallback = new SelectionCallback();
        actionMode = super.startActionMode(actionCallback);
        return actionMode;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // The typed overload uses SelectionCallback2, whose onGetContentRect moves the floating
        // menu by the selection offset.
        actionCallback2 = new SelectionCallback2();
        actionMode = super.startActionMode(actionCallback2, type);
        return actionMode;
    }

    public void setJsSize(int contentWidthDp, int contentHeightDp) {
        jsWidth = contentWidthDp;
        jsHeight = contentHeightDp;
    }

    public void setSelectionOffset(float x, float y) {
        selectionX = x;
        selectionY = y;
    }

    public void finishActionMode() {
        // finish() leads to onDestroyActionMode in the callbacks, which clears actionMode.
        ActionMode mode = actionMode;
        if (mode != null) {
            mode.finish();
        }
    }

    private class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int itemId = item.getItemId();
            // Each known item is forwarded when the listener is set, and then the mode is
            // finished; an unknown item, or search in book without a listener, returns false and
            // leaves the mode open.
            if (itemId == R.id.action_speak) {
                if (actionModeListener != null) {
                    actionModeListener.onSpeakSelected();
                }
            } else if (itemId == R.id.action_note) {
                if (actionModeListener != null) {
                    actionModeListener.onNoteSelected();
                }
            } else if (itemId == R.id.action_translate) {
                if (actionModeListener != null) {
                    actionModeListener.onTranslateSelected();
                }
            } else if (itemId == R.id.action_search_on_web) {
                if (actionModeListener != null) {
                    actionModeListener.onSearchOnWebSelected();
                }
            } else if (itemId == R.id.action_open_audio_player) {
                if (actionModeListener != null) {
                    actionModeListener.onOpenAudioPlayerSelected();
                }
            } else if (itemId == R.id.action_search_in_book && actionModeListener != null) {
                actionModeListener.onSearchInBookSelected();
            } else {
                return false;
            }
            finishActionMode();
            return true;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false here cancels the action mode, so no selection menu appears while
            // FeatureFlags is enabled.
            if (FeatureFlags.isEnabled()) {
                return false;
            }

            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_text_selection, menu);
            // actionModeListener is used without a null check, so it must be set before a
            // selection starts.
            if (!actionModeListener.isNoteEnabled()) {
                menu.removeItem(R.id.action_note);
            }
            if (!actionModeListener.isSearchInBookEnabled()) {
                menu.removeItem(R.id.action_search_in_book);
            }

            if (FeatureFlags.isEnabled()) {
                menu.removeItem(R.id.action_translate);
                menu.removeItem(R.id.action_search_on_web);
                menu.removeItem(R.id.action_speak);
            }

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            actionModeListener.onPrepareSelectionMenu();
            actionModeListener.onSelectionMenuPrepared();
            // Returning false tells the framework the menu was not changed by this call.
            return false;
        }
    }

    private class SelectionCallback2 extends ActionMode.Callback2 {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_speak) {
                if (actionModeListener != null) {
                    actionModeListener.onSpeakSelected();
                }
            } else if (itemId == R.id.action_note) {
                if (actionModeListener != null) {
                    actionModeListener.onNoteSelected();
                }
            } else if (itemId == R.id.action_translate) {
                if (actionModeListener != null) {
                    actionModeListener.onTranslateSelected();
                }
            } else if (itemId == R.id.action_search_on_web && actionModeListener != null) {
                actionModeListener.onSearchOnWebSelected();
            } else if (itemId == R.id.action_open_audio_player) {
                if (actionModeListener != null) {
                    actionModeListener.onOpenAudioPlayerSelected();
                }
            } else if (itemId == R.id.action_search_in_book && actionModeListener != null) {
                actionModeListener.onSearchInBookSelected();
            } else {
                return false;
            }
            // Unlike SelectionCallback, the mode is not finished after a handled item.
            return true;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_text_selection, menu);
            if (!actionModeListener.isNoteEnabled()) {
                menu.removeItem(R.id.action_note);
            }
            if (!actionModeListener.isSearchInBookEnabled()) {
                menu.removeItem(R.id.action_search_in_book);
            }

            if (FeatureFlags.isEnabled()) {
                menu.removeItem(R.id.action_translate);
                menu.removeItem(R.id.action_search_on_web);
                menu.removeItem(R.id.action_speak);
            }

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
        }

        @Override
        public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
            super.onGetContentRect(mode, view, outRect);
            // Shifts the default rectangle by the selection offset and raises it by
            // floatingMargin; offset (100, 400) with margin 50 moves it by (100, 350).
            outRect.offset((int) selectionX, (int) (selectionY - floatingMargin));
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            actionModeListener.onPrepareSelectionMenu();
            actionModeListener.onSelectionMenuPrepared();
            return false;
        }
    }

    /**
     * Positions before and after one scroll, as passed to onScrollChanged.
     */
    public static class ScrollEvent {
        int scrollX;
        int scrollY;
        int oldScrollX;
        int oldScrollY;

    }
}
