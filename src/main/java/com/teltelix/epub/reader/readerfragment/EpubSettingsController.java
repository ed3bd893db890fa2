/*
 * Keeps one cached EpubBookSettings for the reader fragment and pushes its colors and layout
 * choices onto the fragment's binding views. loadBookSettings and ensureBookSettings fill the
 * cache from EpubSettingsStore. saveAndApplySettings persists a settings object, makes it the
 * cache, restyles the views through applyBookSettings and then may reopen the current spine with a
 * load state chosen from the bookmark position. loadBookSettings, saveAndApplySettings,
 * shareWithActivity and updateBottomBar skip their work once releaseViews has cleared the
 * fragment.
 */
package com.teltelix.epub.reader.readerfragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import databinding.RdFragmentReaderBinding;
import app.storage.BuildFlags;
import config.FeatureFlags;
import app.imaging.DrawableUtils;
import app.reader.prefs.EpubSettingsStore;
import app.reader2.SpineHelper;
import app.reader.ui.ThemeUtils;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.EpubInput;
import com.teltelix.epub.reader.model.ReaderSettings;

public class EpubSettingsController {
    private RdFragmentReaderBinding binding;
    private ProgressBar progressBar;
    private FrameLayout frameLayout;
    private View dividerView;

    /**
     * Cached settings read by most methods here; null until loadBookSettings, setBookSettings or
     * resetBookSettings gives it a value.
     */
    private EpubBookSettings bookSettings;

    private ReaderFragment fragment;


    public EpubSettingsController(ReaderFragment fragment, RdFragmentReaderBinding binding, ProgressBar progressBar, FrameLayout frameLayout, View dividerView) {
        this.fragment = fragment;
        this.binding = binding;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.dividerView = dividerView;
    }

    /**
     * Reloads from the store when nothing is cached, when the cache was built for another width,
     * or when it lacks a font family or reader script path. For example, a cached column width of
     * 600 with containerWidth 720 forces a reload.
     */
    public EpubBookSettings loadBookSettings(int containerWidth, int containerHeight, EpubContent content, EpubInput epubInput) {
        if (bookSettings == null || bookSettings.getColumnWidth() != containerWidth ||
                bookSettings.getFontFamily().isEmpty() || // reinit settings when not initialized
                bookSettings.getReaderJsPath() == null || bookSettings.getReaderJsPath().isEmpty()) {
            // Loading needs the fragment's context and reader settings, so it only runs while the
            // fragment is added and before its state is saved; otherwise the old cache is kept,
            // even if it is null.
            if (fragment != null && fragment.isAdded() && !fragment.isStateSaved()) {
                bookSettings = EpubSettingsStore.loadSettings(fragment.getContext(),
                        content,
                        epubInput.getUserId(),
                        containerWidth,
                        containerHeight,
                        fragment.isLandscape(),
                        fragment.getReaderSettings());
            }
        }
        // Falls back to a default object so callers never get null, even when the reload above was
        // skipped.
        if(bookSettings == null){
            bookSettings = new EpubBookSettings();

        }
        return bookSettings;
    }

    /**
     * Loads only when nothing is cached, sizing the settings to the left render fragment's web
     * view in dip. An existing cache is returned as it is, whatever width it was built for.
     */
    public EpubBookSettings ensureBookSettings(EpubContent content, EpubInput epubInput) {
        if (bookSettings == null) {
            loadBookSettings(fragment.getLeftRenderFragment().getWebViewWidthDip(), fragment.getLeftRenderFragment().getWebViewHeightDip(), content, epubInput);
        }
        return bookSettings;
    }

    /**
     * The binding is kept; only the fragment and the optional views are dropped, so methods that
     * check for a null fragment turn into no-ops afterwards.
     */
    public void releaseViews() {
        fragment = null;
        progressBar = null;
        frameLayout = null;
        dividerView = null;
    }

    /**
     * Does nothing for null settings or a detached fragment; otherwise it saves the settings with
     * the custom flag cleared before any view is touched.
     */
    public void saveAndApplySettings(@Nullable EpubBookSettings settings,
                                     @Nullable EpubInput epubInput,
                                     @Nullable EpubContent content,
                                     @NonNull NoteBookmarkController bookmarkController,
                                     @Nullable SpineHelper spineHelper,
                                     boolean changedProgress,
                                     boolean openSpine) {
        if (settings == null) {
            return;
        }
        if (fragment == null || !fragment.isAdded()) {
            return;
        }

        settings.setCustomFlag(false);
        EpubSettingsStore.saveSettings(fragment.getContext(), epubInput.getUserId(), settings);

        if (content == null) {
            // Without parsed content nothing can be restyled, so the epub is parsed again instead
            // of applying the settings.
            fragment.startParsingEpub();
        } else {
            setBookSettings(settings);
            applyBookSettings(content, epubInput, fragment.getReaderSettings(), true);
            fragment.finishReading();
            // With a saved position, the position flag is cleared, and a chapter index other than
            // -1 sets load state 2 on the left render fragment.
            if (bookmarkController.getPosition() != null) {
                bookmarkController.setPositionFlag(false);
                if (bookmarkController.getPosition().getChapterIndex() != -1) {
                    fragment.getLeftRenderFragment().setLoadState(2);
                }
            }

            if (changedProgress) {
                // the page count might have changed, so the progress is saved again
                fragment.saveProgress();
            }
            // Reopen the current spine
            if (bookmarkController.getPosition() != null) {
                // The spine is reopened when openSpine is requested or whenever the new-progress
                // flag is off. With the flag on, load state 12 is used. Otherwise the state
                // follows the position: 2 for a positive progress, 10 when only a paragraph number
                // is known, and 3 in all other cases. For example, progress 0 with a paragraph
                // number gives 10.
                if (openSpine || !FeatureFlags.isNewProgressEnabled()) {
                    if (FeatureFlags.isNewProgressEnabled()) {
                        fragment.getLeftRenderFragment().setLoadState(12);
                    } else if (bookmarkController.getPosition().getProgress() > 0) {
                        fragment.getLeftRenderFragment().setLoadState(2);
                    } else if (bookmarkController.getPosition().hasParagraphNumber()) {
                        fragment.getLeftRenderFragment().setLoadState(10);
                    } else {
                        fragment.getLeftRenderFragment().setLoadState(3);
                    }
                    fragment.openSpine(content, fragment.getCurrentSpineIndex());
                }
            }
        }
    }

    /**
     * Skips everything without an input. Because openSpine is the negation of the new-progress
     * flag, saveAndApplySettings reopens the spine from this path only when that flag is off.
     */
    void applySettingsIfInputPresent(boolean changedProgress,
                                     @Nullable EpubBookSettings settings,
                                     @Nullable EpubInput epubInput,
                                     @Nullable EpubContent content,
                                     @NonNull NoteBookmarkController bookmarkController,
                                     @Nullable SpineHelper spineHelper) {
        if (epubInput == null) {
            return;
        }

        boolean openSpine = !FeatureFlags.isNewProgressEnabled();
        saveAndApplySettings(settings, epubInput, content, bookmarkController, spineHelper, changedProgress, openSpine);
    }

    public void setBookSettings(EpubBookSettings settings) {
        bookSettings = settings;
    }

    /**
     * Same effect as setBookSettings: the cached settings are replaced by the argument.
     */
    public void resetBookSettings(EpubBookSettings settings) {
        bookSettings = settings;
    }

    /**
     * Applies the cached settings to the activity window only when isVisible is true; hidden calls
     * and calls after releaseViews do nothing.
     */
    void shareWithActivity(boolean isVisible) {
        if (fragment == null) {
            return;
        }
        if (isVisible) {
            ThemeUtils.applyWindowStyle(fragment.getActivity(), bookSettings);
        }
    }

    /**
     * Uses the bookSettings argument, which shadows the cached field. Fixed-layout books and the
     * ink reader return before any change. Scroll mode 1 hides both page numbers and leaves
     * chapter progress as it is. Other modes show page numbers and chapter progress together,
     * unless page count in percentage is on, in which case all three are hidden.
     */
    public void updateBottomBar(ReaderSettings readerSettings, EpubBookSettings bookSettings) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }

        if(fragment.isFixedLayout() || FeatureFlags.isInkReader()) {
            return;
        }
        if(bookSettings.getScrollMode() == 1) {
            binding.pageNumberLeft.setVisibility(View.GONE);
            binding.pageNumberRight.setVisibility(View.GONE);
        } else {
            if (!readerSettings.getShowPageCountInPercentage()) {
                binding.pageNumberLeft.setVisibility(View.VISIBLE);
                binding.pageNumberRight.setVisibility(View.VISIBLE);
                binding.chapterProgress.setVisibility(View.VISIBLE);
            } else {
                binding.pageNumberLeft.setVisibility(View.GONE);
                binding.pageNumberRight.setVisibility(View.GONE);
                binding.chapterProgress.setVisibility(View.GONE);
            }

            // Greying applies only in paged mode, after visibility has been decided.
            bookSettings.setTextColorsGrey(new TextView[]{binding.pageNumberLeft, binding.pageNumberRight});
        }

    }

    /**
     * Styles the reader chrome and returns the settings used. With content loaded, it takes the
     * cached settings and loads them first if none exist. Without content, it loads a fresh object
     * with -1 sizes that is not stored in the cache. It ends by refreshing the bottom bar and
     * notifying the fragment through onBookSettingsChanged.
     */
    public EpubBookSettings applyBookSettings(EpubContent content, EpubInput input, ReaderSettings readerSettings, boolean applyToWindow) {
        EpubBookSettings bookSettings;

        if (fragment.hasContent()) {
            bookSettings = ensureBookSettings(content, input);
            bookSettings.setExtraFlag(content.isFixedLayoutBook());
            bookSettings.styleFab(binding.btnFab);

            // The floating action button is shown only for reflowable books.
            if (!content.isFixedLayoutBook()) {
                if (fragment.getChromeAnimator() != null) {
                    fragment.getChromeAnimator().showFab();
                }
            }
        } else {
            bookSettings = EpubSettingsStore.loadSettings(fragment.getContext(), null, input.getUserId(), -1, -1, fragment.isLandscape(), readerSettings);
        }

        // The ink reader returns before any color is applied, keeping only its own toolbar height
        // and border.
        if (FeatureFlags.isInkReader()) {
            binding.toolbarContainer.setMinimumHeight(fragment.getResources().getDimensionPixelSize(R.dimen.rd_ink_reader_toolbar_height));
            binding.toolbarContainer.setBackgroundResource(R.drawable.rd_toolbar_border_inkreader);
            return bookSettings;
        }

        final int backgroundColor = bookSettings.getBackgroundColor();

        binding.contentContainer.setBackgroundColor(backgroundColor);
        binding.getRoot().setBackgroundColor(backgroundColor);
        if (!BuildFlags.strictModeEnabled) {
            binding.getRoot().invalidate();
        }

        binding.includeRdActivityReaderToolbar.textViewBookTitle.setTextColor(bookSettings.getTextSecondaryColor());
        binding.includeRdActivityReaderToolbar.textViewSubtitle.setTextColor(bookSettings.getTextSecondaryColor());

        // back button
        Drawable arrowBack = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_arrow_back_24dp_black);
        DrawableUtils.tintDrawableMutated(arrowBack, bookSettings.getTextSecondaryColor());

        if (progressBar != null) {
            bookSettings.tintProgressBar(progressBar);
        }

        bookSettings.setPrimaryBackground(binding.includeRdActivityReaderToolbar.toolbarActionbar);

        if (applyToWindow) {
            ThemeUtils.applyWindowStyle(fragment.getActivity(), bookSettings);
        }

        bookSettings.styleAppBar(binding.toolbarContainer);
        bookSettings.applySeekBarColors(fragment.getContext(), binding.seekBar);
        bookSettings.setWebProgressColor(fragment.getLeftWebView(), fragment.getContext(), binding.chapterProgress);

        final boolean isFixedLayout = fragment.isFixedLayout();
        // Scroll mode 1 counts as vertical. The chapter progress bar is horizontal for
        // fixed-layout books and for any other scroll mode.
        final boolean isVertical = bookSettings.getScrollMode() == 1;
        binding.chapterProgress.setIsHorizontal(isFixedLayout || !isVertical);
        // The divider color is a string parsed by Color.parseColor, which throws
        // IllegalArgumentException on an unknown format.
        dividerView.setBackgroundColor(Color.parseColor(bookSettings.getColorScheme().getDividerColor()));

        if (frameLayout != null) {
            bookSettings.styleFooter(fragment.getContext(), frameLayout, FeatureFlags.hasCustomFooterColor());
        }
        // The bottom bar is refreshed after the colors so its visibility and grey text match the
        // same settings object.
        updateBottomBar(readerSettings, bookSettings);
        fragment.updateBottomBarIcons(bookSettings);

        fragment.onBookSettingsChanged(bookSettings);
        return bookSettings;
    }
}
