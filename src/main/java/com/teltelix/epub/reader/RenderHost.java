/*
 * Declares the full contract between the render fragments and whatever hosts them. The getters
 * expose reader state that a fragment reads, such as pagination, settings, layout mode, viewport
 * and selection. The void and boolean methods carry a fragment's events and requests back up: page
 * attach and detach, taps, drags, scrolls, text selection, links and progress. No method has a
 * default body, so an implementing host must supply every one of them, including pairs whose names
 * differ only slightly. Fragments pass themselves as the RenderBaseEpubFragment or
 * RenderEpubFragment argument, so the host can tell which page a call comes from.
 */
package com.teltelix.epub.reader;

import android.graphics.Point;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.PaginationResult;
import com.teltelix.epub.reader.model.ReaderSettings;
import com.teltelix.epub.reader.model.VisibleContentOnScreen;

import java.io.File;
import java.io.IOException;

import app.storage.EncryptedEpubReader;

/**
 * What a render fragment asks of its host (the reader fragment, or failing that the activity). It
 * is a Java interface so that Kotlin callers read its getters as properties while the host
 * overrides them as functions; RenderBaseEpubFragment.RenderHostCallbacks extends it.
 */
public interface RenderHost {

    // State the render fragments read.
    PaginationResult getPaginationResult();

    boolean isBookOpen();

    boolean isInSelectionMode();

    /**
     * A separate abstract method from isInSelectionMode and isSelectionModeEnabled; nothing in the
     * interface ties their answers together.
     */
    boolean isSelectionMode();

    EpubBookSettings getBookSettings();

    boolean isMenuVisible();

    boolean isLandscape();

    boolean isSearchActive();

    BookPosition getBookPosition();

    boolean isScrollMode();

    boolean isTwoPage();

    /**
     * Distinct from isTwoPage; each is implemented on its own.
     */
    boolean isTwoPageMode();

    ReaderSettings getReaderSettings();

    boolean isFixedLayout();

    EpubContent getContent();

    boolean isReady();

    /**
     * Width and height come back as the Point's x and y fields.
     */
    Point getViewportSize();

    boolean isPageVisible();

    boolean shouldVerifyPage();

    // Requests and events from the render fragments.
    void onPageDetached(RenderBaseEpubFragment renderBaseEpubFragment);

    void highlightText(String selectedText);

    /**
     * Takes the fragment instance itself rather than an index, so the answer depends on which
     * fragment asks.
     */
    boolean isCurrentFragment(RenderBaseEpubFragment renderBaseEpubFragment);

    /**
     * Declared to throw IOException, so every caller has to handle a failed read of the requested
     * spine item.
     */
    String getSpineHtml(EpubContent epubContent, boolean useFixedFormat, int spineIndex) throws IOException;

    void onPageIndexChanged(int pageIndex);

    void onTextLookup(String text);

    void addFragment(RenderEpubFragment renderEpubFragment);

    void onPageNext();

    void onPageSelectedAt(int x, int y, RenderBaseEpubFragment renderBaseEpubFragment);

    void onTextSelectedAt(String text, VisibleContentOnScreen selectedText);

    boolean openLink(String url);

    boolean canGoNext();

    void showFootnote(String body);

    void onVisibleContent(VisibleContentOnScreen visibleContentOnScreen);

    void bindWebView(int pageIndex, int loadedUrl, EpubWebView webView);

    void setFullscreen(boolean fullscreen);

    void reloadBook();

    void goToStart();

    boolean shouldOverrideUrl(String url);

    void removeFragment(RenderEpubFragment renderEpubFragment);

    void updateProgress(long progress, long progress2);

    void setNightMode(boolean enabled);

    void onLoadFinished();

    void setScrollFraction(double scrollFraction);

    void detachFragment(RenderEpubFragment renderEpubFragment);

    void openNextSpine(boolean isNext);

    void saveProgress();

    void setZoomScale(double zoomScale);

    void onSpineReady(RenderBaseEpubFragment renderBaseEpubFragment, int x, int y, int s, boolean isPageSwipingRight);

    void onTapAt(RenderEpubFragment renderEpubFragment, float pctX, float pctY);

    void openChapter(String href);

    void onPageChangeFinished(int position);

    void applyPagination(PaginationResult paginationResult);

    void onSelectionCleared();

    void onPageAttached(RenderBaseEpubFragment renderBaseEpubFragment, int index);

    void openPreviousSpine(boolean isNext);

    /**
     * Declared to throw IOException, so a failure to open the book source reaches the caller as an
     * exception it must handle.
     */
    EncryptedEpubReader openEpubSource() throws IOException;

    void setBookTitle(String title);

    void setWebViewListener(EpubWebView.ScrollEvent listener);

    void closeReader();

    void attachFragment(RenderEpubFragment renderEpubFragment);

    boolean hasPreviousPage();

    /**
     * Overload of the no-argument hasPreviousPage; Java picks between the two by whether a
     * fragment is passed at the call site.
     */
    boolean hasPreviousPage(RenderEpubFragment renderEpubFragment);

    void onReadyToShow();

    void showMessage(String errorMsg);

    void onPageTurnStarted();

    void setInteractive(boolean interactive);

    void finishReading();

    void toggleMenu();

    void showPage(int currentPosition, boolean smoothScroll);

    /**
     * Overload of showPage that names the fragment, spine index, page and page count, where the
     * other form takes only a position.
     */
    void showPage(RenderEpubFragment renderEpubFragment, int spineIndex, int page, int pageCount, boolean animate);

    void onDragAt(RenderEpubFragment renderEpubFragment, float dragDistance, float dragDistance2);

    void goToPage(int page, boolean animate);

    void onContentLoaded(RenderEpubFragment renderEpubFragment);

    void onElementIndexChanged(int elementIndex);

    void onPageLoaded();

    void onPageSet(RenderEpubFragment renderEpubFragment, int page);

    void onPageTurn(boolean forward);

    void onPageTurnFinished();

    void onPageVisible();

    void onReflow(RenderEpubFragment renderEpubFragment);

    void onScrollReset();

    void openNavigation();

    void openUrl(String url);

    void openVideo(String videoFilePath);

    void shareText(String text);

    void readAloud(String text);

    void translate(String text);

    void searchWeb(String text);

    void openAudioPlayer();

    // The rest of the host's surface, as the reader fragment implements it.
    EpubContent getEpubContent();

    Point getScreenSize();

    boolean isAnimating();

    boolean isDoublePageVisible();

    boolean isLoading();

    boolean isSelectionModeEnabled();

    boolean isToolbarVisible();

    boolean isChangingPage();

    boolean shouldHideSystemUi();

    void onSwipeForward(RenderEpubFragment renderEpubFragment);

    void onSwipeBackward(RenderEpubFragment renderEpubFragment);

    /**
     * Unlike onTapAt, which returns nothing, this form returns a boolean to the calling fragment
     * for the same fragment and pctX/pctY arguments.
     */
    boolean onTap(RenderEpubFragment renderEpubFragment, float pctX, float pctY);

    void onRenderStarted();

    void onRenderFinished(RenderBaseEpubFragment renderBaseEpubFragment);

    void onPageRendered(RenderEpubFragment renderEpubFragment);

    void onWebViewCreated(RenderEpubFragment renderEpubFragment);

    void showWebView();

    void hideWebView();

    void setWebViewVisible(boolean visible);

    void revealWebView(long delay, long duration);

    void setChapterProgress(double progress);

    void onPaginationProgress(double progress);

    /**
     * Takes the same PaginationResult type as applyPagination, but the two are distinct methods.
     */
    void onPaginationResult(PaginationResult result);

    void startPagination();

    void cancelInput();

    void snapToPage(boolean animate);

    void snapToClosestPage(RenderBaseEpubFragment renderBaseEpubFragment, int position);

    void showHeaderAndFooter();

    void hideHeaderAndFooter();

    void showProgressBar(boolean show);

    void onPageCountChanged(int pageCount);

    void onAudioPositionChanged(int position);

    void onScrollStarted();

    void onContentScrolled();

    void onScroll(EpubWebView.ScrollEvent scrollEvent);

    void onScrollChanged(int x, int y, RenderBaseEpubFragment renderBaseEpubFragment);

    void onViewSizeChanged(int width, int height);

    void onTextSelected(String text, VisibleContentOnScreen visibleContentOnScreen);

    void searchInBook(String text);


    void resetPageChange();

    void playAudio(String filePath);

    void playVideo(String videoFilePath);
}
