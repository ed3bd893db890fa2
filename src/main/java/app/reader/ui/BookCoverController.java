/*
 * Shows a book cover over the reader's web view when a book opens at its start, and lets a tap,
 * swipe or fling move the reader past it. The constructor finds the cover views, makes the cover
 * fully transparent and builds a gesture detector; setVisible(true) then routes every touch on the
 * cover into that detector. loadCover uses a cached bitmap when there is one, or asks the image
 * fetcher, which reports back through onCoverFetched or onCoverFetchFailed. The tap and gesture
 * handlers share the pageTurning flag, so once a move into the book has begun, further gestures
 * are ignored until setVisible(true) clears it.
 */
package app.reader.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import app.imaging.ImageFetcher;
import app.imaging.DebugLog;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.reader.EpubWebView;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.ReaderBaseFragment;
import com.teltelix.epub.reader.RenderEpubFragment;
import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.EpubInput;
import com.teltelix.epub.reader.readerfragment.ReaderFragment;

import java.io.File;

import timber.log.Timber;

public class BookCoverController implements ImageFetcher.CoverFetchListener {

    private static final String TAG = "a";

    private GestureDetector gestureDetector;
    /**
     * Set when a tap, scroll or fling has started leaving the cover, and cleared only by
     * setVisible(true).
     */
    private boolean pageTurning;
    /**
     * Holds the last argument passed to setVisible, even when hiding did nothing; setCoverBitmap
     * drops bitmaps while this is false.
     */
    private boolean visible = false;
    private View coverWrapper;
    private ImageView coverImage;
    private ObjectAnimator slideAnimator;
    private AnimatorSet fadeAnimatorSet;
    private boolean landscape;
    private RenderEpubFragment fragment;

    public BookCoverController(View contentView, ReaderBaseFragment fragment, RenderEpubFragment renderEpubFragment, String coverUrl) {
        this.landscape = fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        coverImage = ((ImageView) contentView.findViewById(R.id.imageViewBookCover));
        coverWrapper = contentView.findViewById(R.id.imageViewBookCoverWrapper);
        // The cover starts fully transparent; fadeCover and setVisible both compare alpha against
        // exact values of 0.0 and 1.0.
        coverWrapper.setAlpha(0.0f);

        // A non-empty cover URL becomes the image's transition name; an empty or null URL leaves
        // it unset.
        if(!TextUtils.isEmpty(coverUrl)){
            ViewCompat.setTransitionName(coverImage, coverUrl);
        }

        this.fragment = renderEpubFragment;
        // The detector uses the render fragment's context; the other fragment argument is used
        // only to read the orientation.
        gestureDetector = new GestureDetector(renderEpubFragment.getContext(), new CoverGestureListener());
    }

    private void fadeCover(boolean show) {
        // A new fade starts only when there is no earlier fade, or when the earlier one is neither
        // started nor running; a call made during a fade is dropped, not queued. The cover and the
        // web view fade in opposite directions, so show=false takes the cover to 0 and the web
        // view to 1.
        if (fadeAnimatorSet == null || (!fadeAnimatorSet.isRunning() && !fadeAnimatorSet.isStarted())) {
            float coverAlpha = show ? 1.0f : 0.0f;
            float webViewAlpha = show ? 0.0f : 1.0f;
            // Already at the target, e.g. hiding a cover whose alpha is 0.0, so no fade runs and
            // the end listener does not fire again.
            if (coverWrapper.getAlpha() == coverAlpha) {
                return;
            }

            if (fadeAnimatorSet != null) {
                fadeAnimatorSet.cancel();
            }

            fadeAnimatorSet = new AnimatorSet();
            fadeAnimatorSet.playTogether(ObjectAnimator.ofFloat(coverWrapper, "alpha", coverAlpha),
                    ObjectAnimator.ofFloat(fragment.getWebView(), "alpha", webViewAlpha));
            // When the fade ends, fadeListener hides the wrapper.
            fadeAnimatorSet.addListener(fadeListener);
            fadeAnimatorSet.start();
        }
    }

    private void slideCover(int target) {
        // Scroll mode slides the cover vertically and other modes slide it horizontally; target is
        // an absolute translation in pixels, reached over 300 ms.
        String propName = isVertical() ? "translationY" : "translationX";
        slideAnimator = ObjectAnimator.ofFloat(coverWrapper, propName, target).setDuration(300);
        slideAnimator.addListener(slideListener);
        slideAnimator.start();
    }

    private Animator.AnimatorListener slideListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    private Animator.AnimatorListener fadeListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (coverWrapper != null) {
                // The wrapper becomes GONE at the end of every fade; the drawable is released only
                // when the cover ended fully transparent.
                coverWrapper.setVisibility(View.GONE);
                if (coverWrapper.getAlpha() == 0.0f) {
                    coverImage.setImageDrawable(null);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    @Override
    public void onCoverFetched(String url, File file, Bitmap originalBitmap, Bitmap bitmap) {
        // A fetch backed by a local file counts as the original cover; originalBitmap is shown
        // rather than the second bitmap.
        setCoverBitmap(originalBitmap, file != null);
    }

    @Override
    public void onCoverFetchFailed(String url, File file, Exception exception) {
        // A failure is only logged, so the cover keeps whatever image it already shows.
        DebugLog.logError(TAG, exception, "BookCoverFetchListener: error while downloading " + url);
    }

    private EpubContent getContent() {
        return fragment.callbacks.getContent();
    }

    /**
     * "Paginated" here means the callbacks report two-page mode.
     */
    private boolean isPaginated() {
        return fragment.callbacks.isTwoPage();
    }

    private boolean hasContent() {
        return fragment.callbacks.getContent() != null;
    }

    private boolean isVertical() {
        return fragment.callbacks.isScrollMode();
    }

    private void handleTap(float x, float y) {
        if (pageTurning) {
            return;
        }

        // a tap on the right quarter of the cover moves on into the book
        float normalizedX = 100 * (x / coverWrapper.getWidth());
        // Example: with a width of 800, x=700 gives 87.5 and leaves the cover, while x=600 gives
        // exactly 75 and only clears the selection.
        if (normalizedX > 75) {
            // A book with a single spine has no next spine to open, so the cover is just hidden.
            // In two-page mode the cover slides away and the next spine opens; in other modes only
            // the next spine is requested.
            if (getContent().getSpines().size() == 1) {
                setVisible(false);
                pageTurning = true;
            } else if (isPaginated()) {
                slideOutCover();
                pageTurning = openNextSpine();
            } else {
                pageTurning = openNextSpine();
            }
        } else {
            fragment.callbacks.onSelectionCleared();
        }
    }

    /**
     * An original bitmap marks the image with a tag, so later non-original bitmaps cannot replace
     * it; setVisible(false) clears the tag. Bitmaps that arrive while the cover is hidden are
     * dropped.
     */
    private void setCoverBitmap(Bitmap bitmap, boolean original) {
        if (visible) {
            if (original) {
                coverImage.setTag(true);
                coverImage.setImageBitmap(bitmap);
            } else if (coverImage.getTag() == null) {
                coverImage.setImageBitmap(bitmap);
            }
        } else {
            Timber.d("ignored setImageBitmap");
        }
    }

    private boolean openNextSpine() {
        // Delegates to the callbacks' tap handler with fixed coordinates; its result becomes
        // pageTurning, so a false result leaves gestures active.
        return fragment.callbacks.onTap(fragment, 100f, 100f);
    }

    private class CoverGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // The cover's touch listener always returns true, so the detector still gets the rest
            // of the gesture even though this returns false.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!pageTurning && hasContent()) {
                handleTap(e.getX(), e.getY());
            }
            // The tap is consumed even when it is ignored.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolling counts only in scroll mode. The web view decides the swipe direction; any
            // direction other than none is consumed, but only SWIPE_NEXT opens the next spine.
            if (hasContent() && !pageTurning && isVertical()) {
                int direction = fragment.getWebView().getSwipeDirection(e1, e2);
                if (direction != EpubWebView.SWIPE_NONE) {
                    if (direction == EpubWebView.SWIPE_NEXT) {
                        Timber.d("openNextSpine");
                        pageTurning = openNextSpine();
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Timber.d("onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are handled only outside scroll mode, and every path returns true.
            if (!pageTurning && hasContent() && !fragment.callbacks.isScrollMode()) {
                if (e1 == null || e2 == null) {
                    return true;
                }

                // Distance is positive when the finger moves left, e.g. from x=600 to x=400 gives
                // 200, which passes the 150 px threshold when the horizontal speed is also above
                // 100. In two-page mode this only slides the cover off, without opening a spine.
                float distance = e1.getX() - e2.getX();
                if ((distance > 150) && Math.abs(velocityX) > 100) {
                    if (isPaginated()) {
                        slideOutCover();
                        pageTurning = true;
                    } else {
                        pageTurning = openNextSpine();
                    }
                }
                return true;
            }
            return true;
        }
    }

    public void slideOutCover() {
        if (fragment.callbacks.isScrollMode()) {
            // A negative full size moves the cover completely off the top or left edge.
            slideCover(-coverWrapper.getHeight());
        } else {
            slideCover(-coverWrapper.getWidth());
        }
    }

    public boolean loadCover(final String url, final File coverFile) {
        // Returns false only when there is no URL and no regular file. The cache key is the file
        // path when a file is given, and the URL otherwise.
        if (url == null && (coverFile == null || !coverFile.isFile())) {
            return false;
        }

        ImageFetcher fetcher = ImageFetcher.getInstance();

        Bitmap bmp;
        if (coverFile != null) {
            bmp = fetcher.getCachedBitmap(coverFile.getAbsolutePath());
        } else {
            bmp = fetcher.getCachedBitmap(url);
        }

        if (bmp != null) {
            setCoverBitmap(bmp, coverFile != null);
        } else {
            // The fetch is asynchronous, so true is returned before the image arrives.
            fetcher.fetch(url, coverFile, this);
        }

        return true;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        DebugLog.logDebug(TAG, "setShowBookCover: " + visible);
        if (visible) {
            // Showing resets pageTurning and clears the alpha and translations left by an earlier
            // fade or slide.
            pageTurning = false;
            fragment.setLoadingContent(false);

            coverWrapper.setVisibility(View.VISIBLE);
            coverWrapper.setAlpha(1.0f);
            coverWrapper.setTranslationX(0);
            coverWrapper.setTranslationY(0);
            // Setting a click listener marks the wrapper clickable; the touch listener returns
            // true, so touches never reach the views beneath it.
            coverWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            coverWrapper.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    return true;
                }
            });
        } else if (coverWrapper.getAlpha() == 1.0f) {
            coverWrapper.setOnTouchListener(null);
            coverWrapper.setOnClickListener(null);
            // Clearing the tag lets the next cover accept any bitmap.
            coverImage.setTag(null);
            fadeCover(false);
            fragment.setLoadingContent(true);
        }
        this.visible = visible;
    }

    public void showInitialCover(ReaderFragment readerFragment, EpubInput epubInput, BookPosition position) {
        String bootCoverUrl = epubInput.getBookCoverUrl();
        String bookCoverFile = epubInput.getBookCoverFile();

        File coverFile = null;
        if (!TextUtils.isEmpty(bookCoverFile)) {
            File file = new File(bookCoverFile);
            // A cover file counts only if it is a regular file with a non-zero length.
            if (file.isFile() && file.length() > 0) {
                coverFile = file;
            }
        }

        // The cover is shown only with no saved position or at the start of the book, and only
        // when there is a URL or a usable file. setVisible runs before loadCover because
        // setCoverBitmap drops bitmaps while the cover is hidden.
        if ((position == null || position.isAtStartOfBook()) && (!TextUtils.isEmpty(bootCoverUrl) || coverFile != null)) {
            readerFragment.hideHeaderAndFooter();
            setVisible(true);
            loadCover(bootCoverUrl, coverFile);
        }
    }
}
