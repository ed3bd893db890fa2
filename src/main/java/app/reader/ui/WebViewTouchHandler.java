/*
 * Handles touch input on the book's web view: taps, scroll-mode chapter swipes, flings and page
 * changes on finger lift. The constructor installs a touch listener and a long-click listener once
 * the fragment view is ready. Each touch is guarded against a detached fragment, pinned to one
 * axis in reflowable layouts, then passed to handleTouchEvent. That method blocks input while
 * busy, feeds the GestureDetector, and on ACTION_UP in paginated mode compares the horizontal
 * scroll with the value captured in onDown to pick a page action. scrollOffsetY and lastResetTime,
 * reset through resetScrollState, decide whether a long press may show the selection menu.
 */
package app.reader.ui;

import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.imaging.DebugLog;
import com.teltelix.epub.reader.EpubWebView;
import com.teltelix.epub.reader.RenderBaseEpubFragment;
import com.teltelix.epub.reader.RenderEpubFragment;
import config.FeatureFlags;
import databinding.EpubRenderBinding;

public class WebViewTouchHandler
{
    private static final String TAG = DebugLog.tagFor(WebViewTouchHandler.class);
    private final EpubRenderBinding holder;
    /**
     * Holds the horizontal scroll captured in onDown. handleTouchEvent takes a max/min ratio
     * against it, and a zero on either side diverts to the vertical-scroll check before that
     * division.
     */
    private double initialScrollX = 1;
    private long lastScrollTime = SystemClock.elapsedRealtime();

    private RenderEpubFragment fragment;
    private RenderBaseEpubFragment.RenderHostCallbacks pageController;
    private GestureDetector gestureDetector;
    private View.OnTouchListener touchListener;
    /**
     * Read only for fixed layouts in onScroll, where it gates page-selection reports.
     */
    private boolean pageScrollEnabled = false;
    private float touchStartX;
    private float touchStartY;
    private float downX;
    private float downY;
    /**
     * The last vertical scroll distance seen in paginated reflowable mode; while nonzero it blocks
     * the long-press menu until resetScrollState clears it.
     */
    private float scrollOffsetY;
    private long lastResetTime;

    public WebViewTouchHandler(RenderEpubFragment fragment,
                               RenderBaseEpubFragment.RenderHostCallbacks pageController,
                               EpubRenderBinding holder)
    {
        this.holder = holder;
        this.fragment = fragment;
        this.pageController = pageController;

        attachListeners(holder.webView);
    }

    private void attachListeners(View webView)
    {
        // Returning here leaves both listeners and the gesture detector unset. Because the touch
        // listener is created only after this check, handleTouchEvent never runs with a null
        // detector.
        if (!fragment.isViewReady())
        {
            return;
        }

        gestureDetector = new GestureDetector(fragment.getContext(), new GestureListener());
        touchListener = new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                if (!fragment.isAdded() || fragment.isStateSaved())
                {
                    return false;
                }

                // With no next page, any touch sends the reader back to the start and consumes the
                // event.
                if (!pageController.canGoNext())
                {
                    pageController.goToStart();
                    return true;
                }

                // The down point is kept so later events of the same gesture can be pinned to it
                // by adjustEventLocation and onShowPress.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                }
                if (!pageController.isFixedLayout())
                {
                    adjustEventLocation(event);
                }

                return handleTouchEvent(event);
            }
        };

        webView.setOnTouchListener(touchListener);
        holder.webView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // Stores the down point as the selection offset. Returning true consumes the long
                // click and suppresses the default handling, so it proceeds only when
                // isLongPressAllowed is true.
                holder.webView.setSelectionOffset(downX, downY);
                // 1000 is timeout
                return !isLongPressAllowed();
            }
        });
    }

    private void adjustEventLocation(MotionEvent event)
    {
        if (!fragment.isAdded() || fragment.isStateSaved())
        {
            return;
        }
        if (this.pageController.isScrollMode())
        {
            // Pins the gesture to one axis: scroll mode keeps the start X, paged mode keeps the
            // start Y. E.g. a paged move from (100,400) to (160,380) becomes (160,400).
            event.setLocation(touchStartX, event.getY());
        }
        else
        {
            event.setLocation(event.getX(), touchStartY);
        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener
    {
        @Override
        public boolean onDown(MotionEvent e)
        {
            // The scroll baseline and down point are captured only when no scroll attempt is in
            // progress, so a pending scroll keeps the earlier values.
            if (!fragment.hasScrollAttempts())
            {
                initialScrollX = holder.webView.getScrollX();
                downX = e.getX();
                downY  = e.getY();
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e)
        {
            // Rewrites the press location back to the recorded start point.
            e.setLocation(touchStartX, touchStartY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            if (fragment.isNavigationLocked() || fragment.hasScrollAttempts() || fragment.isScrollPaused())
            {
                return false;
            }
            if (fragment.isFixedLayout() && fragment.getWebView().isZoomed())
            {
                return false;
            }
            Log.d(TAG, "onSingleTapUp");

            fragment.onTap(e);

            // Returning false even after a handled tap leaves the detector's result false on
            // ACTION_UP, so handleTouchEvent still runs its scroll-based page checks.
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            if (FeatureFlags.isSimplifiedMode())
            {
                return false;
            }

            if (fragment.hasScrollAttempts())
            {
                Log.d(TAG, "ScrollToPageActive");
                return true;
            }

            EpubWebView webView = holder.webView;

            lastScrollTime = SystemClock.elapsedRealtime();

            if (fragment.isFixedLayout())
            {
                // In fixed layouts the current scroll position is reported as the selected page,
                // but only after setPageScrollEnabled(true).
                if (pageScrollEnabled)
                {
                    pageController.onPageSelectedAt(webView.getScrollX(), webView.getScrollY(), fragment);
                }
            }
            else if (pageController.isScrollMode())
            {
                if (fragment.isLoadingContent())
                {
                    return false;
                }
                // In scroll mode a swipe recognised by the web view changes chapter at once; going
                // forward also resets spine progress first.
                int swipeDir = holder.webView.getSwipeDirection(e1, e2);
                if (swipeDir != EpubWebView.SWIPE_NONE)
                {
                    // we are forcing chapter change
                    if (swipeDir == EpubWebView.SWIPE_NEXT)
                    {
                        pageController.getBookPosition().resetSpinePctProgress();
                        pageController.openNextSpine(false);
                    }
                    else
                    {
                        pageController.openPreviousSpine(false);
                    }
                    return true;
                }
                else
                {
                    // Removing before posting debounces the reset, so horizontal scroll returns to
                    // 0 only 100 ms after the last scroll event.
                    webView.removeCallbacks(resetScrollRunnable);
                    webView.postDelayed(resetScrollRunnable, 100L);
                }
            }
            else
            {
                // Any vertical movement here blocks the long-press menu through
                // isLongPressAllowed.
                scrollOffsetY = distanceY;
            }
            return false;
        }

        private boolean handleSwipeLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            float swipeDistance = e1.getX() - e2.getX();

            // A left swipe must travel over 150 px with horizontal speed above 100, e.g. x 500 to
            // 300 is 200 px and detaches the fragment.
            if (swipeDistance > 150 && Math.abs(velocityX) > 100)
            {
                pageController.detachFragment(fragment);
                return true;
            }
            return false;
        }

        private boolean handleSwipeRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            float swipeDistance = e2.getX() - e1.getX();

            if (swipeDistance > 150 && Math.abs(velocityX) > 100)
            {
                // In simplified mode a right swipe acts as a tap on the left side instead of
                // adding a fragment.
                if (FeatureFlags.isSimplifiedMode())
                {
                    fragment.tapLeftSide();
                }
                else
                {
                    pageController.addFragment(fragment);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            // Simplified mode and pending scroll attempts consume flings without acting on them.
            if (FeatureFlags.isSimplifiedMode())
            {
                return true;
            }

            if (fragment.hasScrollAttempts())
            {
                return true;
            }
            lastScrollTime = SystemClock.elapsedRealtime();

            // Fixed-layout and scroll-mode flings are left unconsumed; only paginated reflowable
            // pages turn on fling.
            if (fragment.isFixedLayout() || pageController.isScrollMode())
            {
                return false;
            }

            // Either event may be null, so the swipe distance cannot be computed then.
            if (e1 == null || e2 == null)
            {
                return false;
            }

            // right to left swipe
            return handleSwipeLeft(e1, e2, velocityX, velocityY)
                    || handleSwipeRight(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
        }
    }

    public void setPageScrollEnabled(boolean enabled)
    {
        pageScrollEnabled = enabled;
    }

    public void setDownPosition(float x, float y)
    {
        downX = x;
        downY = y;
    }

    public float getDownX()
    {
        return downX;
    }

    public float getDownY()
    {
        return downY;
    }

    public void cancelScrollReset()
    {
        View webView = holder.webView;
        if (webView != null)
        {
            webView.removeCallbacks(resetScrollRunnable);
        }
    }

    private Runnable resetScrollRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (holder.webView != null)
            {
                timber.log.Timber.d("reset x");
                holder.webView.setScrollX(0);
            }
        }
    };

    private boolean handleTouchEvent(MotionEvent event)
    {
        // While busy, the event is consumed before reaching the gesture detector, so no gesture
        // starts.
        if (fragment.isLoadingContent() || fragment.hasScrollAttempts() || pageController.hasPreviousPage() || fragment.isNavigationLocked())
        {
            Log.d(TAG, "isWebViewBusy");
            return true;
        }
        boolean result = gestureDetector.onTouchEvent(event);
        View webView = holder.webView;
        // Page decisions happen only on finger lift, when the detector did not consume the event,
        // zoom controls are off and the view is paginated.
        if (!result && !fragment.isBuiltInZoomControlsEnabled() && !pageController.isScrollMode() && event.getAction() == MotionEvent.ACTION_UP)
        {
            double currentScrollY = webView.getScrollY();
            double currentScrollX = webView.getScrollX();

            // With a zero baseline or zero current scroll, only a vertical scroll re-attaches the
            // current page; otherwise the detector's result stands.
            if (initialScrollX == 0 || currentScrollX == 0)
            {
                if (currentScrollY > 0)
                {
                    pageController.onPageAttached(fragment, 1);
                    return true;
                }
                return result;
            }

            boolean isSwipeRightToLeft = currentScrollX > initialScrollX;

            if (FeatureFlags.isDebugLogEnabled())
            {
                Log.d(TAG, "currentScrollX: " + currentScrollX + ", scrollX: " + initialScrollX);
            }

            // Ratio of the larger to the smaller scroll value, e.g. 1000 to 1020 gives about 1.02
            // and snaps back to the current page. 1000 to 1100 gives 1.1 and, moving right,
            // detaches the fragment. 1000 to 900 gives about 1.11 and adds one. Equal values give
            // 1 and fall through.
            double tmp = Math.max((double) currentScrollX, this.initialScrollX)
                    / Math.min((double) currentScrollX, this.initialScrollX);

            if (FeatureFlags.isDebugLogEnabled())
            {
                Log.d(TAG, "tmp: " + tmp);
            }

            // A vertical scroll over 3 px re-attaches the current page whatever the horizontal
            // ratio.
            if (currentScrollY > 3)
            {
                pageController.onPageAttached(fragment, 1);
                return true;
            }
            if (tmp > 1 && tmp < 1.03)
            {
                pageController.onPageAttached(fragment, 1);
                return true;
            }

            if (tmp >= 1.03)
            {
                if (isSwipeRightToLeft)
                {
                    if (FeatureFlags.isDebugLogEnabled())
                    {
                        Log.d(TAG, "onWebViewSwipeRightToLeft");
                    }

                    pageController.detachFragment(fragment);
                    return true;
                }
                else
                {
                    if (FeatureFlags.isDebugLogEnabled())
                    {
                        Log.d(TAG, "onWebViewSwipeLeftToRight");
                    }

                    pageController.addFragment(fragment);
                    return true;
                }
            }
        }
        return result;
    }

    private boolean isLongPressAllowed()
    {
        // fix for accidental contextual menu appearance when manipulating scroller
        long t = SystemClock.elapsedRealtime();
        boolean canDisplayMenu = true;
        if (scrollOffsetY != 0.0f)
        {
            canDisplayMenu = false;
        }
        // The menu is also refused for 1000 ms after each resetScrollState call.
        if (lastResetTime != 0 && (t - lastResetTime) <= 1000)
        {
            canDisplayMenu = false;
        }
        return canDisplayMenu;
    }

    /**
     * Clears the vertical offset but stamps the time, so the long-press menu stays blocked for the
     * next second.
     */
    public void resetScrollState()
    {
        lastResetTime = SystemClock.elapsedRealtime();
        scrollOffsetY = 0.0f;
    }
}
