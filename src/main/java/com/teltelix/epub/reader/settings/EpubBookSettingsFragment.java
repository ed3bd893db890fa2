/*
 * Shows the reading settings panel for an EPUB book: a font-size seek bar with plus and minus
 * buttons, spinners for line height, font family and color theme, and switches for night mode,
 * column mode, original style sheet and vertical reading. Each control writes its new value into
 * the EpubBookSettings parcelled into the arguments and reports it to the parent fragment through
 * Callback. When BuildFlags.strictModeEnabled is set, a change builds alpha and translation
 * animators that fade the other sections and hands them to the parent through onAnimateOverlay. A
 * hide runnable posted on the handler 1500 ms later builds the reverse set. onCreate must run
 * before onCreateView, because the views are built and themed from the settings and flags read
 * there.
 */
package com.teltelix.epub.reader.settings;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.imaging.DrawableUtils;

import layout.MaxHeightLayoutListener;

import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.ColorSchemes;
import com.teltelix.epub.reader.model.EpubBookSettings;
import com.teltelix.epub.reader.model.ReaderFonts;

import app.storage.BuildFlags;

import reader.fonts.FontAdapter;

import java.util.ArrayList;
import java.util.Collection;

import timber.log.Timber;

public class EpubBookSettingsFragment extends Fragment
        implements View.OnClickListener, MaxHeightLayoutListener.HeightListener {

    /**
     * Implemented by the parent fragment, which onAttach casts to this type. Value callbacks
     * receive the new value after the fragment has stored it. The animators given to
     * onAnimateOverlay are only created here, never started, so running them is left to the
     * receiver.
     */
    public interface Callback {
        void onCancelClicked();
        void onOkClicked();
        void onFontSizeChanged(int fontSize);
        void onNightModeChanged(int nightMode);
        void onAnimateOverlay(boolean visible, Collection<Animator> animators, boolean emphasizeSeekBar);
        void onHeightChanged(int contentHeight);
        void onColumnModeChanged(boolean enabled);
        void onOriginalStyleSheetChanged(boolean useOriginalStyleSheet);
        void onVerticalReadingChanged(int verticalScroll);
        void onFontFamilyChanged(String fontFamily);
        void onLineHeightChanged(String lineHeight);
        void onColorThemeChanged(String colorScheme);
    }

    /**
     * Put in place by onDetach, so listener events or handler runnables that fire after detach do
     * not call into the detached parent.
     */
    private Callback noOpCallback = new Callback() {

        @Override
        public void onOkClicked() {

        }

        @Override
        public void onFontSizeChanged(int fontSize) {

        }

        @Override
        public void onHeightChanged(int contentHeight) {

        }

        @Override
        public void onColumnModeChanged(boolean enabled) {

        }

        @Override
        public void onOriginalStyleSheetChanged(boolean useOriginalStyleSheet) {

        }

        @Override
        public void onVerticalReadingChanged(int verticalScroll) {

        }

        @Override
        public void onCancelClicked() {

        }

        @Override
        public void onNightModeChanged(int nightMode) {

        }

        @Override
        public void onAnimateOverlay(boolean show, Collection<Animator> animators,
                                     boolean emphasizeSeekBar) {

        }

        @Override
        public void onFontFamilyChanged(String fontFamily) {

        }

        @Override
        public void onLineHeightChanged(String lineHeight) {

        }

        @Override
        public void onColorThemeChanged(String colorTheme) {

        }
    };

    /**
     * Spinner adapter for color themes. Each row shows a theme label and, where the row has an
     * icon view, a round swatch chosen by comparing the label with three string resources. The
     * closed spinner and the dropdown rows use two different text colors from the settings' color
     * scheme.
     */
    private static class ColorThemeAdapter extends ArrayAdapter<String> {

        /**
         * Parsed once in the constructor. A scheme change only shows up after a new adapter is
         * built, which refreshSettingViews does through setupColorThemeSpinner.
         */
        private int textColor;
        EpubBookSettings settings;

        private boolean isDarkTheme;

        public ColorThemeAdapter(Context context, int resource, String[] items,
                                 EpubBookSettings settings, boolean isNightMode) {
            super(context, resource, items);
            textColor = Color.parseColor(settings.getColorScheme().getSpinnerTextColor());
            this.settings = settings;
            isDarkTheme = isNightMode;
        }

        /**
         * The match is on the displayed label, so a label that equals none of the three resource
         * strings falls through to the standard swatch. The icon view is null-checked because the
         * closed-spinner layout, android.R.layout.simple_spinner_item, has only text1.
         */
        private void bindItem(int pos, View row) {
            String colorTheme = getItem(pos);

            View icon = row.findViewById(android.R.id.icon);
            if (icon != null) {
                if (colorTheme.equals(getContext().getString(R.string.epub_reader_color_theme_sephia))) {
                    icon.setBackgroundResource(R.drawable.rd_circle_color_theme_sephia);
                } else if (colorTheme.equals(getContext().getString(R.string.epub_reader_color_theme_standard))) {
                    icon.setBackgroundResource(R.drawable.rd_circle_color_theme_standard);
                } else if (colorTheme.equals(getContext().getString(R.string.epub_reader_color_theme_emerald))) {
                    icon.setBackgroundResource(R.drawable.rd_circle_color_theme_emerald);
                } else {
                    icon.setBackgroundResource(R.drawable.rd_circle_color_theme_standard);
                }
            }
            TextView text = row.findViewById(android.R.id.text1);
            text.setText(colorTheme);
        }

        private void styleText(View row, int sizeInSp, int textColor) {
            TextView text = row.findViewById(android.R.id.text1);
            text.setTextColor(textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
        }

        /**
         * Styling runs only when a row is inflated. A recycled row already has its background and
         * 12 sp dropdown color, so it is only rebound to the new position.
         */
        @Override
        public View getDropDownView(int pos, View row, ViewGroup parent) {
            if (row == null) {
                int resource = R.layout.rd_adapteritem_color_theme;
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(resource, parent, false);
                settings.setOptionalBackground(row, false);

                styleText(row, 12, Color.parseColor(settings.getColorScheme().getDropDownTextColor()));
                bindItem(pos, row);

            } else {
                bindItem(pos, row);
            }
            return row;
        }

        /**
         * Closed-spinner view. styleText runs after applyTextColors, so the spinner text color
         * parsed in the constructor is the last color set on text1.
         */
        @Override
        public View getView(int pos, View row, ViewGroup parent) {
            if (row == null) {
                int resource = android.R.layout.simple_spinner_item;
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(resource, parent, false);
                settings.setOptionalBackground(row, false);
                settings.applyTextColors((TextView)row.findViewById(android.R.id.text1));
                styleText(row, 12, textColor);

                // Clears left, top and bottom padding and keeps the right padding.
                row.setPadding(0, 0, row.getPaddingRight(), 0);
                bindItem(pos, row);

            } else {
                bindItem(pos, row);
            }
            return row;
        }

    };

    /**
     * Used as the Timber tag when logging the overview height.
     */
    public static final String TAG = EpubBookSettingsFragment.class.getName();

    private EpubBookSettings settings;

    private Callback callback;

    private Spinner lineHeightSpinner;
    private Spinner fontFamilySpinner;
    private Spinner colorThemeSpinner;
    private TextView fontFamilyTitle;
    private TextView fontSizeValueText;
    private SwitchCompat nightModeSwitch;
    private SwitchCompat originalStyleSheetSwitch;
    private SwitchCompat columnModeSwitch;
    private Switch globalBrightnessSwitch;
    private SwitchCompat verticalReadingSwitch;

    private SeekBar fontSizeSeekBar;

    private View headerContainer;

    private Handler handler;

    private ScrollView scrollView;

    private View overview;
    private View settingActions;

    private View textLineSpacingBorder;
    private View fontFamilyBorder;
    private View colorThemeBorder;

    private ImageView brightnessSmallImage;
    private ImageView brightnessLargeImage;

    private View brightnessContainer;

    private View fontSizeContainer;
    private View colorThemeContainer;
    private View textSpacingContainer;
    private View fontFamilyContainer;
    private View nightModeContainer;
    private View columnModeContainer;
    private View originalStyleSheetContainer;
    private View scrollModeContainer;

    private Button okButton;
    private Button cancelButton;

    /**
     * Counts user progress changes during a single drag. It is reset to 0 at touch start, or set
     * to 20 when the overlay was not yet in place, so that release always counts as a real drag.
     */
    private int fontSizeChangeCount;
    /**
     * Holds the snapped font scale at touch start, not the raw progress. On release it is
     * converted back with minus 50.
     */
    private int lastFontSizeProgress;

    private String userId;

    private float dialogElevation;

    /**
     * Read from the "isFixedFormat" argument. When true, onCreateView hides the text-layout
     * sections, and the original style sheet counts as forced.
     */
    private boolean fixedFormat = false;
    /**
     * Cached current choices that refreshSettingViews passes back into the setup methods when it
     * rebuilds the controls. nightMode also selects backgrounds and tints.
     */
    private boolean nightMode;
    private int verticalReading;
    private String fontFamily;
    private String lineHeight;
    private String colorTheme;

    /**
     * Re-themes the root view with the overview background on, then rebuilds the three spinners
     * with new adapters so they pick up the current color scheme. If a rebuilt listener fires for
     * its initial selection, its equality check against the stored value keeps it from reporting
     * again. Requires a live view, because getView() is passed to applyTheme.
     */
    private void refreshSettingViews() {
        applyTheme(getView(), true, originalStyleSheetSwitch.isChecked());

        setupColorThemeSpinner(colorThemeSpinner, colorTheme);
        setupLineHeightSpinner(lineHeightSpinner, lineHeight);
        setupFontFamilySpinner(fontFamilySpinner, fontFamily, originalStyleSheetSwitch.isChecked());
        setupVerticalReadingSwitch(verticalReadingSwitch, verticalReading);
    }

    /**
     * Returns an unstarted animator on the view's alpha property. Only the end value is given, so
     * the animation starts from the current alpha.
     */
    public static ObjectAnimator createAlphaAnimator(View view, float value) {
        return ObjectAnimator.ofFloat(view, "alpha", value);
    }

    /**
     * Same as createAlphaAnimator, but for translationY in pixels.
     */
    public static ObjectAnimator createTranslationYAnimator(View view, float value) {
        return ObjectAnimator.ofFloat(view, "translationY", value);
    }

    /**
     * Animates the ScrollView's scrollY to scrollTo. When it ends on a non-zero target, it chains
     * a 100 ms scroll back to 0. For example, animateScroll(300, 400) scrolls to 300 and then
     * returns to the top. A call with 0, as in onContentHeightChanged, ends without chaining.
     */
    private void animateScroll(final int scrollTo, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        ObjectAnimator scrollAnim = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTo);
        animatorSet.play(scrollAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (scrollTo != 0) {
                    animateScroll(0, 100);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }
        });
        animatorSet.start();
    }

    public EpubBookSettings getSettings() {
        return settings;
    }

    /**
     * Linear scan that stops at the first match and returns -1 when nothing matches, including
     * when value is null. Callers fall back to position 0. For example, "b" in {"a","b","b"} gives
     * 1.
     */
    private int indexOfValue(String value, String[] values) {
        int index = -1;
        for (int i = 0, count = values.length; i < count && index == -1; i++) {
            if (values[i].equals(value)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Same first-match scan as indexOfValue, applied to the line-height names.
     */
    private int indexOfLineHeight(String value, String[] values) {
        int index = -1;
        for (int i = 0, count = values.length; i < count && index == -1; i++) {
            if (values[i].equals(value)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Fixed downward slide, in pixels, applied to the three spinners while the overlay is shown.
     */
    private int getSlideDistance() {
        return 2500;
    }

    /**
     * With visible true, each section targets alpha 0 except viewToAlpha, which stays at 1; with a
     * null viewToAlpha, every section fades out. With visible false, every section returns to 1.
     * For example, showOverlay(fontSizeContainer) keeps font size opaque and fades the rest. The
     * capacity of 11 is only an initial size, since callers add border and spinner animators
     * afterwards.
     */
    private Collection<Animator> createFadeAnimators(final View viewToAlpha, boolean visible) {
        Collection<Animator> animators = new ArrayList<>(11);
        animators.add(createAlphaAnimator(brightnessContainer,
                visible && brightnessContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(fontSizeContainer,
                visible && fontSizeContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(colorThemeContainer,
                visible && colorThemeContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(textSpacingContainer,
                visible && textSpacingContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(nightModeContainer,
                visible && nightModeContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(scrollModeContainer,
                visible && scrollModeContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(fontFamilyContainer,
                visible && fontFamilyContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(settingActions,
                visible && settingActions != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(headerContainer,
                visible && headerContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(scrollModeContainer,
                visible && scrollModeContainer != viewToAlpha ? 0 : 1));
        animators.add(createAlphaAnimator(columnModeContainer,
                visible && columnModeContainer != viewToAlpha ? 0 : 1));
        // Written in negated form, but by De Morgan it gives the same 0/1 result as the entries
        // above.
        animators.add(createAlphaAnimator(originalStyleSheetContainer,
                !visible || originalStyleSheetContainer == viewToAlpha ? 1 : 0));
        return animators;
    }

    /**
     * Reverses showOverlay. It turns off the overview background, strips the gainer's background
     * color and elevation, returns every section and border to alpha 1, and slides the spinners
     * back to translationY 0. gainer may be null, as when called from hideRunnable. Does nothing
     * unless strictModeEnabled is set.
     */
    private void hideOverlay(View gainer) {
        if (BuildFlags.strictModeEnabled) {
            settings.setOptionalBackground(overview, false);

            Collection<Animator> animators = createFadeAnimators(gainer, false);
            if (gainer != null) {
                gainer.setBackgroundColor(Color.TRANSPARENT);
                ViewCompat.setElevation(gainer, 0);
            }

            animators.add(createAlphaAnimator(textLineSpacingBorder, 1));
            animators.add(createAlphaAnimator(fontFamilyBorder, 1));
            animators.add(createAlphaAnimator(colorThemeBorder, 1));

            animators.add(createTranslationYAnimator(lineHeightSpinner, 0));
            animators.add(createTranslationYAnimator(fontFamilySpinner, 0));
            animators.add(createTranslationYAnimator(colorThemeSpinner, 0));

            callback.onAnimateOverlay(false, animators, false);
        }
    }

    /**
     * The spinner shows the descriptions from rd_color_theme_values, but positions are mapped to
     * ColorSchemes.getSchemeNames(). Both arrays must therefore share order, and values must be at
     * least as long as descriptions, or values[position] throws. A stored theme that is not in the
     * names selects position 0.
     */
    private void setupColorThemeSpinner(Spinner colorTheme, String value) {
        this.colorTheme = value;
        final String[] values = ColorSchemes.getSchemeNames();
        final String[] descriptions = getResources().getStringArray(R.array.rd_color_theme_values);
        final ArrayAdapter<String> adapter =
                new ColorThemeAdapter(getActivity(),
                        android.R.layout.simple_spinner_item, descriptions, settings, nightMode);
        adapter.setDropDownViewResource(R.layout.rd_adapteritem_color_theme);
        colorTheme.setAdapter(adapter);
        final int index = indexOfValue(value, values);
        colorTheme.setSelection(index != -1 ? index : 0);

        colorTheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean suppressNextSelection = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (!suppressNextSelection) {
                    String value = values[position];
                    String oldValue = settings.getColorTheme();
                    if (!value.equals(oldValue)) {
                        EpubBookSettingsFragment.this.colorTheme = value;
                        settings.setColorTheme(value);

                        // The callback receives the scheme name, not the displayed description.
                        callback.onColorThemeChanged(value);

                        // Rebuilds this spinner with a new adapter and listener. The settings
                        // already hold the new theme, so the new listener's equality check does
                        // not report it again.
                        refreshSettingViews();

                        // Shows the overlay with no section emphasized. Removing hideRunnable
                        // before posting it restarts the 1.5 s timer, so quick successive changes
                        // keep the overlay up until 1.5 s after the last one.
                        scheduleHideOverlay(null);
                        handler.removeCallbacks(hideRunnable);

                        handler.postDelayed(hideRunnable, 1500);
                    }
                } else {
                    suppressNextSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * The listener is attached after setChecked, so setting the initial state does not fire a
     * callback. The callback gets the value read back from settings after setHasReaderSettings,
     * not isChecked itself.
     */
    private void setupColumnModeSwitch(SwitchCompat columnModeSwitch) {
        columnModeSwitch.setChecked(settings.isSettingsEnabled());
        columnModeSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        settings.setHasReaderSettings(isChecked);
                        callback.onColumnModeChanged(settings.isSettingsEnabled());
                    }
                });
    }

    /**
     * Posted 1500 ms after a change to hide the overlay with no gainer. onDestroy clears it with
     * every other pending handler message.
     */
    private final Runnable hideRunnable = new Runnable() {

        public void run() {
            hideOverlay(null);
        }
    };

    /**
     * The seek bar progress is the font scale minus 50. Displayed and reported scales are snapped
     * down to multiples of 10, so progress 37 becomes scale 80.
     */
    private void setupFontSizeControls(SeekBar fontSizeSeekBar, View view) {
        this.fontSizeSeekBar = fontSizeSeekBar;

        View plus = view.findViewById(R.id.imageViewFontSizeLarge);
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fontSize holds the raw progress here, not the scale. For example, progress 73
                // gives a step of 7 and lands on 80, and progress 80 steps to 90.
                int fontSize = EpubBookSettingsFragment.this.fontSizeSeekBar.getProgress();
                // step up to the next multiple of 10
                int stepSize = 10 - fontSize % 10;
                if (stepSize == 0) {
                    stepSize = 10;
                }
                // Only steps up from progress 240 or less, so the plus button stops once it has
                // reached 250, which is scale 300, unless the bar's maximum is lower.
                if (fontSize <= 240) {
                    setFontSize(fontSize + stepSize);
                }
            }
        });

        View minus = view.findViewById(R.id.imageViewFontSizeSmall);
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps down to the previous multiple of 10. For example, progress 73 gives a step
                // of 3 and lands on 70, and progress 70 drops to 60.
                int fontSize = EpubBookSettingsFragment.this.fontSizeSeekBar.getProgress();
                int stepSize = fontSize % 10;
                if (stepSize == 0) {
                    stepSize = 10;
                }
                // Only steps down from 60 or more, so the minus button never goes below progress
                // 50, which is scale 100.
                if (fontSize >= 60) {
                    setFontSize(fontSize - stepSize);
                }
            }
        });

        // the seek bar progress is the font scale minus 50
        this.fontSizeSeekBar.setProgress(settings.fontSize - 50);

        // Shows the stored scale before any listener is attached.
        updateFontSizeText(settings.fontSize);

        this.fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // True once the overlay around font size is in place: the header has started fading or
            // has faded, and the font-size container is fully opaque.
            private boolean isAnimationSettled() {
                return isHeaderHidden() && fontSizeContainer.getAlpha() == 1;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Converts progress to the snapped scale. For example, 37 becomes 50 + 30 = 80.
                // Programmatic changes from the plus and minus buttons (fromUser false) are
                // reported too, but only user changes are counted.
                progress = 50 + ((progress / 10) * 10);
                if (fromUser) {
                    fontSizeChangeCount++;
                    if (!isHeaderHidden()) {
                        int changeCount = fontSizeChangeCount;
                    }
                }

                callback.onFontSizeChanged(progress);
                updateFontSizeText(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastFontSizeProgress = seekBar.getProgress();
                // Stores the snapped scale. If the release is later ignored, raw progress 37 is
                // restored as 80 - 50 = 30, so the bar lands on the multiple of 10.
                lastFontSizeProgress = 50 + ((lastFontSizeProgress / 10) * 10);
                fontSizeChangeCount = 0;

                // If the overlay is not already in place, touch start brings it in around the
                // font-size container. Setting the count above 2 makes the release always count as
                // a real drag.
                if (!isAnimationSettled()) {
                    fontSizeChangeCount = 20;
                    showOverlay(fontSizeContainer, false);
                }
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                int newFontScale = seekBar.getProgress();
                newFontScale = 50 + ((newFontScale / 10) * 10);
                updateFontSizeText(newFontScale);
                // More than two progress changes count as a real drag. In that case the snapped
                // scale is reported again and the overlay fades out. Otherwise the bar is set back
                // to the scale in lastFontSizeProgress as captured at touch start.
                if (fontSizeChangeCount > 2) {
                    callback.onFontSizeChanged(newFontScale);
                    // Passing the font-size container also removes the elevation and background
                    // color that showOverlay gave it.
                    hideOverlay(fontSizeContainer);

                } else {
                    seekBar.setProgress(lastFontSizeProgress - 50);
                    Timber.d("ignored onStopTrackingTouch: " + (seekBar.getProgress() + 50));
                }
            }
        });
    }

    /**
     * Labels come from ReaderFonts.getFontFamilyLabels and positions map to getFontFamilyNames, so
     * the two arrays must line up. The spinner is disabled while the original style sheet is on or
     * forced. Unlike a color-theme change, a font change does not call refreshSettingViews.
     */
    private void setupFontFamilySpinner(Spinner fontFamilySpinner, String value, boolean originalStyleSheetForced) {
        this.fontFamily = value;
        final String[] values = ReaderFonts.getFontFamilyNames();
        final String[] descriptions = ReaderFonts.getFontFamilyLabels(getContext());
        final FontAdapter adapter =
                new FontAdapter(getActivity(), android.R.layout.simple_spinner_item, descriptions, settings);
        adapter.enableTicks();
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fontFamilySpinner.setAdapter(adapter);

        final int index = indexOfValue(value, values);
        fontFamilySpinner.setSelection(index != -1 ? index : 0);
        fontFamilySpinner.setEnabled(!originalStyleSheetForced);

        fontFamilySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean suppressNextSelection = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (!suppressNextSelection) {

                    String value = values[position];
                    String oldValue = settings.getFontFamily();

                    if (!value.equals(oldValue)) {
                        EpubBookSettingsFragment.this.fontFamily = value;
                        settings.setFontFamily(value);
                        callback.onFontFamilyChanged(value);

                        scheduleHideOverlay(null);
                        handler.removeCallbacks(hideRunnable);

                        handler.postDelayed(hideRunnable, 1500);
                    }
                } else {
                    suppressNextSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * The spinner displays rd_line_height_values, but the selection lookup and the value reported
     * both use ReaderFonts.getFontSizeNames by position, so those arrays must line up in order. A
     * stored value that is not found selects position 0.
     */
    private void setupLineHeightSpinner(Spinner lineSpanSpinner, String value) {
        lineHeight = value;
        final String[] originalValues = getResources().getStringArray(R.array.rd_line_height_values);
        final String[] lineSpanValues = ReaderFonts.getFontSizeNames();
        final ArrayAdapter<String> adapter
                = new FontAdapter(getActivity(), android.R.layout.simple_spinner_item, originalValues, settings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        lineSpanSpinner.setAdapter(adapter);
        final int index = indexOfLineHeight(value, lineSpanValues);
        lineSpanSpinner.setSelection(index != -1 ? index : 0);

        lineSpanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean suppressNextSelection = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (!suppressNextSelection) {
                    String value = lineSpanValues[position];
                    String oldValue = settings.getLineHeight();
                    if (!value.equals(oldValue)) {
                        lineHeight = value;
                        settings.setLineHeight(value);
                        callback.onLineHeightChanged(value);

                        scheduleHideOverlay(null);
                        handler.removeCallbacks(hideRunnable);

                        handler.postDelayed(hideRunnable, 1500);
                    }
                } else {
                    suppressNextSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

    }

    /**
     * Stores night mode as 1 or 0 and caches it for backgrounds and tints. The callback receives
     * the value read back from settings. The controls are rebuilt 1000 ms later, while the overlay
     * is still up, and the overlay hides at 1500 ms. The delayed refresh checks getView() because
     * the view may be gone by then.
     */
    private void setupNightModeSwitch(SwitchCompat nightModeSwitch) {
        nightModeSwitch.setChecked(settings.isNightModeEnabled());
        nightModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setNightMode(isChecked ? 1 : 0);
                EpubBookSettingsFragment.this.nightMode = isChecked;
                callback.onNightModeChanged(settings.getNightMode());

                scheduleHideOverlay(null);
                handler.removeCallbacks(hideRunnable);

                handler.postDelayed(hideRunnable, 1500);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            refreshSettingViews();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * The switch is checked only when the value is exactly 1. A toggle updates the cached field
     * and reports 1 or 0; settings are not written here.
     */
    private void setupVerticalReadingSwitch(SwitchCompat verticalReadingSwitch, int verticalReading) {
        verticalReadingSwitch.setChecked(verticalReading == 1);
        verticalReadingSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        EpubBookSettingsFragment.this.verticalReading = isChecked ? 1 : 0;
                        callback.onVerticalReadingChanged(EpubBookSettingsFragment.this.verticalReading);
                    }
                });
    }

    /**
     * Keeps the font-family controls consistent with the switch: the spinner is enabled only when
     * the switch is off, and the title is greyed while it is on. This matches the forceOriginal
     * branch of applyTheme.
     */
    private void setupOriginalStyleSheetSwitch(SwitchCompat originalStyleSheetSwitch) {
        originalStyleSheetSwitch.setChecked(settings.isUseOriginalStyleSheet());
        originalStyleSheetSwitch
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        settings.setUseOriginalStyleSheet(isChecked);
                        fontFamilySpinner.setEnabled(!EpubBookSettingsFragment.this.originalStyleSheetSwitch.isChecked());
                        if (EpubBookSettingsFragment.this.originalStyleSheetSwitch.isChecked()) {
                            fontFamilyTitle.setTextColor(Color.GRAY);
                        }
                        else {
                            settings.applyTextColors(fontFamilyTitle);
                        }
                        callback.onOriginalStyleSheetChanged(settings.isUseOriginalStyleSheet());
                    }
                });
    }

    /**
     * The header counts as hidden as soon as its alpha is below 1, including partway through a
     * fade.
     */
    private boolean isHeaderHidden() {
        return ViewCompat.getAlpha(headerContainer) < 1;
    }

    /**
     * f is a raw progress value. setProgress fires onProgressChanged with fromUser false, which
     * reports the snapped scale. The overlay is then shown and the hide timer restarted.
     */
    private void setFontSize(int f) {
        fontSizeSeekBar.setProgress(f);
        scheduleHideOverlay(null);
        handler.removeCallbacks(hideRunnable);

        handler.postDelayed(hideRunnable, 1500);
    }

    /**
     * For example, 120 is shown as "120%".
     */
    private void updateFontSizeText(int fontSize) {
        String f = fontSize + "%";
        fontSizeValueText.setText(f);
    }

    /**
     * Shows the overlay with gainer emphasized, and only when strictModeEnabled is set. Callers
     * follow it by posting hideRunnable, which does the hiding.
     */
    private void scheduleHideOverlay(View gainer) {
        if (BuildFlags.strictModeEnabled) {
            showOverlay(gainer, false);
        }
    }

    /**
     * Raises gainer to the dialog elevation and gives it a background for the current night mode.
     * It turns on the overview background, fades the other sections and the three borders, and
     * slides the spinners down by getSlideDistance(). All of these animators go to the parent in a
     * single onAnimateOverlay call.
     */
    private void showOverlay(View gainer, boolean emphasizeSeekBar) {
        if (BuildFlags.strictModeEnabled) {
            if (gainer != null) {

                ViewCompat.setElevation(gainer, dialogElevation);
                settings.applyBackground(gainer, nightMode);
            }

            settings.setOptionalBackground(overview, true);

            int slideDistance = getSlideDistance();

            Collection<Animator> animators = createFadeAnimators(gainer, true);

            animators.add(createAlphaAnimator(textLineSpacingBorder, 0));
            animators.add(createAlphaAnimator(fontFamilyBorder, 0));
            animators.add(createAlphaAnimator(colorThemeBorder, 0));

            animators.add(createTranslationYAnimator(lineHeightSpinner, slideDistance));
            animators.add(createTranslationYAnimator(fontFamilySpinner, slideDistance));
            animators.add(createTranslationYAnimator(colorThemeSpinner, slideDistance));

            callback.onAnimateOverlay(true, animators, emphasizeSeekBar);
        }
    }

    /**
     * Colors everything from the current color scheme. withBackground is false when the view is
     * first built and true from refreshSettingViews. forceOriginal greys the font-family title
     * instead of using scheme colors. Every view used here must already be assigned, so it runs
     * last in onCreateView.
     */
    private void applyTheme(View root, boolean withBackground, boolean forceOriginal) {
        int textColor = Color.parseColor(getSettings().getColorScheme().getPrimaryTextColor());

        settings.setOptionalBackground(overview, withBackground);

        cancelButton.setTextColor(textColor);
        okButton.setTextColor(textColor);

        TextView fontSizeTitle = root.findViewById(R.id.textViewFontSizeTitle);
        fontSizeTitle.setTextColor(textColor);
        fontSizeValueText.setTextColor(textColor);

        if (forceOriginal) {
            fontFamilyTitle.setTextColor(Color.GRAY);
        }
        else {
            settings.applyTextColors(fontFamilyTitle);
        }

        TextView textViewBrightness = root.findViewById(R.id.textBrightness);
                TextView textViewUseGlobalDescBrightness =
                        root.findViewById(R.id.textViewUseGlobalDescBrightness);
                TextView textViewTextLineSpacingTitle =
                        root.findViewById(R.id.textViewTextLineSpacingTitle);
                TextView textViewColorThemeTitle =
                        root.findViewById(R.id.textViewColorThemeTitle);
                TextView textViewNightModeTitle =
                        root.findViewById(R.id.textViewNightModeTitle);
                TextView textViewScrollModeTitle =
                        root.findViewById(R.id.textViewScrollModeTitle);
                TextView textViewColumnTitle =
                        root.findViewById(R.id.textViewColumnTitle);
        TextView textViewSettingsHeader
                = root.findViewById(R.id.textViewSettingsHeader);

        TextView textViewOriginalStyleSheetTitle = root.findViewById(R.id.textViewOriginalStyleSheetTitle);

        settings.applyTextColors(textViewBrightness, textViewUseGlobalDescBrightness,
                textViewTextLineSpacingTitle, textViewColorThemeTitle, textViewNightModeTitle,
                textViewScrollModeTitle, textViewColumnTitle, textViewSettingsHeader,
                textViewOriginalStyleSheetTitle);

        settings.setOptionalBackground(root.findViewById(R.id.settingActions), false);
        settings.setOptionalBackground(headerContainer, false);

        settings.applySeekBarColors(getContext(), fontSizeSeekBar, nightMode);

        ImageView fontSizeSmall = root.findViewById(R.id.imageViewFontSizeSmall);
        ImageView fontSizeLarge = root.findViewById(R.id.imageViewFontSizeLarge);
        settings.tintIcons(getContext(), nightMode, false, fontSizeSmall, fontSizeLarge);

        settings.tintSwitches(nightModeSwitch, columnModeSwitch, originalStyleSheetSwitch, verticalReadingSwitch);


        int fontColor = Color.parseColor(settings.getColorScheme().getPrimaryTextColor());
        int backgroundColor = Color.parseColor(settings.getColorScheme().getBackgroundColor());
        // Each button gets its own ripple instance, because a Drawable holds a single callback
        // view and cannot be shared between two views.
        Drawable rippleOk = DrawableUtils.createRippleDrawable(backgroundColor, fontColor);
        Drawable rippleCancel = DrawableUtils.createRippleDrawable(backgroundColor, fontColor);

        okButton.setBackground(rippleOk);
        cancelButton.setBackground(rippleCancel);

    }

    /**
     * Height callback from MaxHeightLayoutListener. The scroll view starts scrolled to
     * contentHeight, becomes visible (it stays invisible since onCreateView) and animates to the
     * top in 500 ms. The overview's current height is reported, then written into its existing
     * LayoutParams to pin it.
     */
    @Override
    public void onContentHeightChanged(final int contentHeight) {
        scrollView.scrollTo(0, contentHeight);
        scrollView.setVisibility(View.VISIBLE);
        animateScroll(0, 500);

        callback.onHeightChanged(overview.getHeight());

        final ViewGroup.LayoutParams params = overview.getLayoutParams();
        int height = overview.getHeight();
        Timber.tag(TAG).d("%s", height);
        params.height = height;
    }

    /**
     * The parent fragment must implement Callback. Any other parent fails attach with a
     * ClassCastException naming that parent.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            callback = (Callback)getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    getParentFragment().toString() + " must implement Callback");
        }
    }

    /**
     * Only the OK and Cancel buttons dispatch here; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btnCancel) {
            callback.onCancelClicked();
        }
        else if (id == R.id.btnOk) {
            callback.onOkClicked();
        }
    }

    /**
     * Requires arguments holding the settings parcelable under EpubBookSettings.TAG. A missing
     * "isFixedFormat" reads as false. The no-argument Handler binds to the looper of the thread
     * running onCreate, which is the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler();

        Bundle args = getArguments();
        settings = args.getParcelable(EpubBookSettings.TAG);
        nightMode = settings.isNightModeEnabled();

        userId = args.getString("EXTRA_USER_ID");
        fixedFormat = args.getBoolean("isFixedFormat");
    }

    /**
     * Order matters here. fontSizeValueText must exist before setupFontSizeControls writes to it,
     * and the switches, spinners, seek bar and fontFamilyTitle must all be assigned before
     * applyTheme runs last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rd_fragment_epub_book_settings, container, false);

        scrollView = rootView.findViewById(R.id.scrollView);
        // Kept invisible until onContentHeightChanged reveals it with the scroll animation.
        scrollView.setVisibility(View.INVISIBLE);

        overview = rootView.findViewById(R.id.overview);

        scrollView.setVerticalScrollBarEnabled(true);
        // Watches global layout of the overview against the maximum settings height and reports
        // back through onContentHeightChanged.
        MaxHeightLayoutListener ml = new MaxHeightLayoutListener(overview,
                getResources().getDimensionPixelSize(R.dimen.reader_settings_max_height));
        ml.setHeightListener(this);
        ViewTreeObserver observer = overview.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(ml);

        nightModeSwitch = rootView.findViewById(R.id.switchNightMode);
        setupNightModeSwitch(nightModeSwitch);

        columnModeSwitch = rootView.findViewById(R.id.switchColumnMode);
        setupColumnModeSwitch(columnModeSwitch);

        originalStyleSheetSwitch = rootView.findViewById(R.id.switchUseOriginalStyleSheet);
        setupOriginalStyleSheetSwitch(originalStyleSheetSwitch);

        okButton = rootView.findViewById(R.id.btnOk);
        cancelButton = rootView.findViewById(R.id.btnCancel);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        Resources res = getResources();
        dialogElevation = res.getDimension(R.dimen.reader_settings_dialog_elevation);

        brightnessContainer = rootView.findViewById(R.id.brightnessContainer);
        brightnessSmallImage = brightnessContainer.findViewById(R.id
                .imageViewBrightnessSmall);
        brightnessLargeImage = brightnessContainer.findViewById(R.id
                .imageViewBrightnessLarge);

        fontSizeContainer = rootView.findViewById(R.id.fontSizeContainer);
        colorThemeContainer = rootView.findViewById(R.id.colorThemeContainer);
        textSpacingContainer = rootView.findViewById(R.id.textSpacingContainer);
        fontFamilyContainer = rootView.findViewById(R.id.fontFamilyContainer);
        nightModeContainer = rootView.findViewById(R.id.nightModeContainer);
        scrollModeContainer = rootView.findViewById(R.id.scrollModeContainer);
        columnModeContainer = rootView.findViewById(R.id.columnModeContainer);
        originalStyleSheetContainer = rootView.findViewById(R.id.originalStyleSheetContainer);
        settingActions = rootView.findViewById(R.id.settingActions);
        headerContainer = rootView.findViewById(R.id.headerContainer);

        colorThemeBorder = rootView.findViewById(R.id.borderColorTheme);
        fontFamilyBorder = rootView.findViewById(R.id.borderFontFamily);
        textLineSpacingBorder = rootView.findViewById(R.id.borderTextLineSpacing);

        fontFamilyTitle = rootView.findViewById(R.id.textViewFontFamilyTitle);

        // Fixed-format books keep only the brightness, header and action sections visible.
        if (fixedFormat) {
            fontSizeContainer.setVisibility(View.GONE);
            colorThemeContainer.setVisibility(View.GONE);
            textSpacingContainer.setVisibility(View.GONE);
            fontFamilyContainer.setVisibility(View.GONE);
            nightModeContainer.setVisibility(View.GONE);
            scrollModeContainer.setVisibility(View.GONE);
            columnModeContainer.setVisibility(View.GONE);
            originalStyleSheetContainer.setVisibility(View.GONE);
        }

        fontSizeValueText = rootView.findViewById(R.id.textViewFontSizeValue);

        lineHeightSpinner = rootView.findViewById(R.id.spinnerTextLineSpacing);
        setupLineHeightSpinner(lineHeightSpinner, settings.getLineHeight());
        fontFamilySpinner = rootView.findViewById(R.id.spinnerFontFamily);
        // Passing fixedFormat lets a fixed-format book force the original style sheet, which
        // disables the font-family spinner from the start.
        setupFontFamilySpinner(fontFamilySpinner, settings.getFontFamily(), settings.isOriginalStyleSheetOrForced(fixedFormat));
        colorThemeSpinner = rootView.findViewById(R.id.spinnerColorTheme);
        setupColorThemeSpinner(colorThemeSpinner, settings.getColorTheme());

        fontSizeSeekBar = rootView.findViewById(R.id.seekBarFontSizes);
        setupFontSizeControls(fontSizeSeekBar, rootView);

        globalBrightnessSwitch = rootView.findViewById(R.id.switchUseGlobalBrightness);

        verticalReadingSwitch = rootView.findViewById(R.id.switchVerticalReading);
        // The stored scroll mode sets the switch's initial checked state.
        setupVerticalReadingSwitch(verticalReadingSwitch, settings.getScrollMode());

        applyTheme(rootView, false, settings.isOriginalStyleSheetOrForced(fixedFormat));

        return rootView;
    }

    /**
     * Removes every pending handler message, including hideRunnable and the delayed refresh, so
     * none runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Swaps in the no-op callback so late events have no effect.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callback = noOpCallback;
    }

}
