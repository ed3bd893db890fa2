/*
 * Turns page flips and flings into scroll moves on the reader's web view. Horizontal moves go
 * through addToCurrentScrollPosition, which rounds the target to a page and picks a pixel target
 * by API level and the smooth-scroll setting. It hands that target to scrollToPosition, which
 * animates, jumps or delegates to scrollToHorizontalPosition. Vertical moves snap to the nearest
 * page height. The gesture entry points stop speech first, and the shared animating flag blocks
 * new moves until the running animation ends.
 */
package app.reader2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.teltelix.epub.reader.EpubWebView;
import com.teltelix.epub.reader.readerfragment.ReaderFragment;

import config.FeatureFlags;
import timber.log.Timber;

public class PageScroller {
    private static final String TAG = "d";

    /**
     * This field is public and null-checked in the animation listener, but the scroll methods call
     * it without a check, so it must be set whenever they run.
     */
    public ReaderFragment readerFragment;
    /**
     * Used to stop speech before each gesture and to read the reader's animation setting.
     */
    private ReaderTtsController readerConfig;

    private ObjectAnimator animator;
    /**
     * Set when an animation starts and cleared when it ends or is cancelled. While it is true,
     * requests through the gesture entry points are ignored.
     */
    private boolean animating = false;
    /**
     * When this is true and the device runs API 26 or higher, targets are exact page multiples;
     * otherwise they go through alignScrollX.
     */
    private boolean useSmoothScroll;

    /**
     * Only a finished animation tells the fragment that the content scrolled; a cancelled
     * animation just clears the flag.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
            animating = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no op
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animating = false;
            if (readerFragment != null) {
                readerFragment.onContentScrolled();
            }
        }

        @Override
        public void onAnimationCancel(Animator arg0) {
            animating = false;
        }
    };

    public PageScroller(ReaderFragment readerFragment, ReaderTtsController readerConfig, boolean useSmoothScroll) {
        this.readerFragment = readerFragment;
        this.readerConfig = readerConfig;
        this.useSmoothScroll = useSmoothScroll;
    }

    private void scrollToPosition(int targetScrollX, int scrollX, EpubWebView webView, double diff, long duration, boolean ignoreIfOverLimits) {
        // With the limit check on, only scroll when the target lies in the direction of diff
        boolean invalidScrollPosition = ignoreIfOverLimits && !(diff != 0 && (diff > 0 && targetScrollX > scrollX ||
                diff < 0 && targetScrollX < scrollX));
        // Example: a diff of 300 from scrollX 1000 passes for target 2160 but is skipped for a
        // target of 1000 or less. With the check on, a diff of 0 is always skipped.
        if (invalidScrollPosition) {
            return;
        }

        // The animated path also brings scrollY back to 0. It sets animating before start so that
        // requests arriving before onAnimationStart are already rejected.
        if (readerFragment.isScrollAnimationEnabled()) {
            animating = true;

            PropertyValuesHolder scrollXHolder = PropertyValuesHolder.ofInt("scrollX", scrollX, targetScrollX);
            PropertyValuesHolder scrollYHolder = PropertyValuesHolder.ofInt("scrollY", webView.getScrollY(), 0);

            animator = ObjectAnimator.ofPropertyValuesHolder(webView, scrollXHolder, scrollYHolder);

            animator.setDuration(duration);
            animator.addListener(animatorListener);
            animator.start();

        } else if (!FeatureFlags.isPageTurnEnabled() && !readerConfig.getSettings().isAnimationEnabled()) {
            // Reached only when scroll animation, page-turn mode and the reader's animation
            // setting are all off, so the view jumps instantly.
            webView.scrollTo(targetScrollX, 0);

        } else {
            // Every remaining case, such as page-turn mode being on, turns the page through the
            // web view.
            scrollToHorizontalPosition(targetScrollX, webView);
        }


    }

    private void scrollToPageX(double newPage, int pageWidth, double scrollX, double diff, long duration, boolean ignoreIfOverLimits, EpubWebView webView) {
        // Example: a pageWidth of 1080 and a newPage of 2 give a targetScrollX of 2160.
        final int targetScrollX = (int) (pageWidth * newPage);
        final int currentScrollX = (int)(scrollX);
        scrollToPosition(targetScrollX, currentScrollX, webView, diff, duration, ignoreIfOverLimits);
    }

    private void scrollToPixelPosition(double newPage, int pageWidth, double scrollX, double diff, long duration, boolean ignoreIfOverLimits, EpubWebView webView) {
        // The raw page multiple passes through the web view's alignScrollX before it is used as
        // the target.
        int pixel = webView.alignScrollX( (int)(newPage * pageWidth) );
        // Both operands are int, so this is whole-page division; the value only feeds the log
        // line.
        double newPage1 = pixel / pageWidth;
        Log.d(TAG, "scrollX: " + scrollX + ", pixel: " + pixel + ", diff: " + (pixel - scrollX) + ", page1: " + (scrollX / (double) pageWidth) + ", newPage:" + newPage1);

        scrollToPosition(pixel, (int)scrollX, webView, diff, duration, ignoreIfOverLimits);
    }

    /**
     * @param ceil 0=round, 1=floor, 2=ceil
     */
    public void addToCurrentScrollPosition(EpubWebView webView, int pageWidth, int ceil, double diff, long duration, boolean ignoreIfOverLimits, Boolean canChangeSpread) {
        Timber.d("addToCurrentScrollPosition: %s", diff);

        // Speech stops even when the scroll below is skipped.
        readerConfig.stopSpeaking();

        // A zero or negative pageWidth skips the move, which also avoids a division by zero.
        if (!animating && pageWidth > 0) {
            double scrollX = webView.getScrollX();
            // Example: scrollX 2000, diff 500 and pageWidth 1080 give 2.31 pages; floor yields 2,
            // ceil yields 3 and round yields 2.
            double newPage = (scrollX + diff) / (double) pageWidth;
            if (ceil == 1) {
                newPage = Math.floor(newPage);
            } else if (ceil == 2) {
                newPage = Math.ceil(newPage);
            } else {
                newPage = Math.round(newPage);
            }

            if (useSmoothScroll && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                scrollToPageX(newPage, pageWidth, scrollX, diff, duration, ignoreIfOverLimits, webView);
            } else {
                scrollToPixelPosition(newPage, pageWidth, scrollX, diff, duration, ignoreIfOverLimits, webView);
            }
        }

        // canChangeSpread is unboxed here, so it must not be null. The spread update runs even
        // when the move above was skipped.
        if (canChangeSpread) {
            readerFragment.updateSpread();
        }

    }

    public void snapToCurrentPage(EpubWebView webView, int pageWidth, long duration, boolean ignoreIfOverLimits) {

        readerConfig.stopSpeaking();

        // Floors the current position with no offset. Because diff is 0, a true ignoreIfOverLimits
        // makes scrollToPosition skip the move.
        if (!animating && pageWidth > 0) {
            addToCurrentScrollPosition(webView, pageWidth, 1, 0, duration, ignoreIfOverLimits, false);
        }

        // The spread is refreshed only when the page-turn and spread-update-disabled flags are off
        // and the fragment has not locked the spread.
        if (!FeatureFlags.isPageTurnEnabled() && !FeatureFlags.isSpreadUpdateDisabled() && !readerFragment.isSpreadLocked()) {
            readerFragment.updateSpread();
        }
    }

    public void animateVerticalToClosestPage(WebView webView, int webViewHeight, int ceil, double velocityY) {
        // The default animation length is 280 milliseconds.
        animateVerticalToClosestPageWithDuration(webView, webViewHeight, ceil, velocityY, 280);
    }

    /**
     * @param ceil        0=round, 1=floor, 2=ceil
     */
    public void animateVerticalToClosestPageWithDuration(WebView webView, int webViewHeight, int ceil, double velocityY, long duration) {

        Log.d(TAG, "animateVerticalToClosestPage, ceil: " + ceil + ", " + velocityY);

        readerConfig.stopSpeaking();

        if (!animating && webViewHeight > 0) {
            // velocityY is added as a pixel offset, so a fling pushes the snap toward its
            // direction.
            double scrollY = webView.getScrollY() + velocityY;
            // Example: scrollY 1500, velocityY 300 and height 800 give 2.25. Round and floor yield
            // page 2 at 1600, and ceil yields page 3 at 2400.
            double pageNumber = scrollY / webViewHeight;
            double nearestPage;
            // Any code other than 1 or 2 rounds, the same as 0.
            if (ceil == 0) {
                nearestPage = Math.round(pageNumber);
            } else if (ceil == 1) {
                nearestPage = Math.floor(pageNumber);
            } else if (ceil == 2) {
                nearestPage = Math.ceil(pageNumber);
            } else {
                nearestPage = Math.round(pageNumber);
            }

            int dstY = (int) (nearestPage * webViewHeight);
            Log.d(TAG, "scrollTo: " + dstY + ", from " + webView.getScrollY());

            // Here animating is not set before start; it becomes true only when the listener's
            // onAnimationStart runs.
            if (readerFragment.isScrollAnimationEnabled()) {
                PropertyValuesHolder actionValuesHolder = PropertyValuesHolder.ofInt("scrollY", webView.getScrollY(), dstY);
                PropertyValuesHolder dimValuesHolder = PropertyValuesHolder.ofInt("scrollX", webView.getScrollX(), 0);

                animator = ObjectAnimator.ofPropertyValuesHolder(webView, dimValuesHolder, actionValuesHolder);
                animator.setDuration(duration);
                animator.addListener(animatorListener);
                animator.start();
            } else {
                webView.scrollTo(0, dstY);
            }


        }

        // The spread is refreshed on every call, even when the snap was skipped.
        readerFragment.updateSpread();
    }

    /**
        @param targetScrollX the scrollX to where we want to go
	*/
    public void scrollToHorizontalPosition(int targetScrollX, EpubWebView webView) {
        // Round up to a whole multiple of the screen width
        if (FeatureFlags.isPageTurnEnabled()) {
            // Example: a screen width of 1080 and a target of 2500 give 2.31, which rounds up to
            // 3, so the target becomes 3240.
            targetScrollX = (int) (Math.ceil(targetScrollX / (double) webView.getScreenWidth()) * webView.getScreenWidth());
        }

        // From API 23 the distance is not used. Only the direction picks one next or previous
        // page, and an equal target does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23-API
            webView.finishActionMode();

            int scrollX = webView.getScrollX();
            if (targetScrollX > scrollX) {
                // Target is past the current scroll: turn to the next page.
                webView.scrollToNextPage();
            } else if (targetScrollX < scrollX) {
                // Target is before the current scroll: turn to the previous page.
                webView.scrollToPreviousPage();
            }
        } else {
            // Older APIs jump straight to the target, with the view hidden until the posted
            // Runnable below makes it visible again.
            webView.setVisibility(View.INVISIBLE);
            webView.scrollTo(targetScrollX, 0);

            // Show the view again shortly after the jump
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                }
            }, 1);
        }


    }

    /**
     * Reports the shared flag that gates new gesture scrolls.
     */
    public boolean isAnimating() {
        return animating;
    }
}
