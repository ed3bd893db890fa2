/*
 * Builds the reader's settings bottom sheet and forwards every change to the enclosing
 * TeltelixEpubReaderFragment. onCreateView inflates the layout, and onViewCreated reads the book
 * settings, content and input from the arguments. It then builds the color swatches, font buttons,
 * font-size and line-height seek bars, and, for fixed-layout books, the two-page toggle, before
 * painting the whole view tree with the current color scheme. Each change mutates the shared
 * `settings` object and passes it to the parent together with the character offset from the
 * arguments, so the parent can re-render at the same place. Closing the sheet asks the parent to
 * save progress.
 */
package com.galdemex.evroren.storytelui

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import app.annotation.TrackedMethod
import bottomsheet.createTranslucentBottomSheetDialog
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.ColorScheme
import com.teltelix.epub.reader.model.ColorSchemeItem
import com.teltelix.epub.reader.model.ColorSchemes
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.ReaderFonts
import com.teltelix.epub.reader.widget.MySeekBar
import com.galdemex.base.ui.R as UiR
import com.galdemex.base.util.DeviceUtils
import ui.binding2.TeltelixReaderSettingsBinding
import dev.chrisbanes.insetter.applyInsetter
import featureflags.Flags
import reader.font.FontApplier
import app.imaging.DrawableUtils
import app.reader.prefs.EpubSettingsStore
import app.reader.prefs.ReaderSettingsPrefs
import ui.theme.applyThemeToBottomSheetHeader
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.max

/**
 * Hosted as a dialog fragment inside TeltelixEpubReaderFragment; every apply call is skipped
 * unless the parent has that type and is added.
 */
class TeltelixReaderSettingsFragment : Hilt_TeltelixReaderSettingsFragment() {

    @Inject
    lateinit var flags: Flags

    private var content: EpubContent? = null
    /**
     * Assigned only in onViewCreated, and only when context, settings and input are all present.
     * Reading it before then throws UninitializedPropertyAccessException. onColorSchemeSelected
     * replaces it with the object returned by the parent.
     */
    private lateinit var settings: EpubBookSettings
    /**
     * Mirrors the "show_two_pages_side_by_side" preference as read when the toggle is set up; the
     * switch listener writes the preference directly.
     */
    private var twoPagesSideBySide = false

    /**
     * Falls back to -1 when there are no arguments or the key is absent; the value is passed
     * unchanged to every parent apply or reload call.
     */
    private val currentCharOffset: Int
        get() = arguments?.getInt("EXTRA_CURRENT_CHAR_OFFSET", -1) ?: -1

    private fun updateReaderOffset() {
        (parentFragment as? TeltelixEpubReaderFragment)?.reloadSpine(currentCharOffset)
    }

    /**
     * Animates both axes to the same factor over 500 ms, so a selected item grows and an
     * unselected one returns to its resting scale.
     */
    private fun animateScale(
        scaleUp: Boolean,
        targetView: View,
        scaleUpFactor: Float,
        scaleDownFactor: Float,
    ) {
        val duration = 500L
        val scaleTarget = if (scaleUp) scaleUpFactor else scaleDownFactor

        targetView.animate()
            .setDuration(duration)
            .scaleX(scaleTarget)
            .scaleY(scaleTarget)
            .start()
    }

    /**
     * Marks only the swatch whose FrameLayout container is selectedView. It scales that swatch to
     * 1.1 and every other swatch back to 1, and skips children that are not non-empty
     * FrameLayouts.
     */
    private fun updateIconSelection(selectedView: View?, binding: TeltelixReaderSettingsBinding) {

        for (i in 0..<binding.colorThemeContainer.childCount) {
            val container = binding.colorThemeContainer.getChildAt(i)
            if (container is FrameLayout && container.childCount > 0) {
                val colorView = container.getChildAt(0)
                val isSelected = container == selectedView
                colorView.isSelected = isSelected

                animateScale(colorView.isSelected, colorView, 1.1f, 1f)
            }
        }
    }


    /**
     * Refreshes selection and text color across all font buttons, then tells the parent the chosen
     * family. The family is read from the container tag set in setupFontTypes. Finally it repaints
     * the button row so the selector backgrounds match the new selection.
     */
    private fun onFontFamilySelected(
        selectedView: View,
        colorScheme: ColorSchemeItem,
        binding: TeltelixReaderSettingsBinding,
    ) {
        for (i in 0..<binding.fontTypeContainer.childCount) {
            val container = binding.fontTypeContainer.getChildAt(i)
            if (container is FrameLayout && container.childCount > 0) {
                val fontView = container.getChildAt(0)
                val isSelected = container == selectedView
                fontView.isSelected = isSelected
                // The container's selected state drives both the StateListDrawable background and
                // applyColorSchemeToBackground's choice between the scheme color and linkColor.
                container.isSelected = fontView.isSelected

                if (fontView is TextView) {
                    setTextColorForState(
                        fontView,
                        fontView.isSelected,
                        Color.parseColor(colorScheme.primaryUiTextColor),
                        Color.WHITE
                    )
                }

                // Both factors are 1.5, so every font label is scaled to 1.5 regardless of
                // selection.
                animateScale(fontView.isSelected, fontView, 1.5f, 1.5f)
            }
        }

        val fontFamily = selectedView.tag
        val fragment = parentFragment
        if (fontFamily is String && fragment is TeltelixEpubReaderFragment && fragment.isAdded) {
            fragment.applyFontFamily(fontFamily, currentCharOffset)
            // The book's embedded fonts (the " " key) additionally trigger a spine reload at the
            // current offset after the font is applied.
            if (fontFamily == " ") {
                updateReaderOffset()
            }
        }

        (selectedView.parent as? ViewGroup)?.let { applyColorSchemeToGroup(it, colorScheme) }
    }

    private fun setTextColorForState(
        textView: TextView,
        isSelected: Boolean,
        colorPrimary: Int,
        colorSelected: Int,
    ) {
        textView.setTextColor(if (isSelected) colorSelected else colorPrimary)
    }

    /**
     * Shows the toggle row. The switch is checked only when metadata is complete and either the
     * stored preference or the forced flag is true, and enabled only when metadata is complete and
     * the mode is not forced. For example, forced=true with complete metadata gives checked and
     * disabled.
     */
    private fun setupTwoPagesToggle(
        binding: TeltelixReaderSettingsBinding,
        forceTwoPageSideBySide: Boolean,
        hasCompleteMetadata: Boolean,
    ) {
        binding.twoPagesSideBySideDescription.visibility = View.VISIBLE
        binding.twoPagesSideBySideTitle.visibility = View.VISIBLE
        binding.twoPagesSideBySideSwitch.visibility = View.VISIBLE

        val defaultPrefs = ReaderSettingsPrefs.defaultPrefs(requireContext())
        twoPagesSideBySide = defaultPrefs.getBoolean("show_two_pages_side_by_side", false)
        binding.twoPagesSideBySideSwitch.isChecked =
            hasCompleteMetadata && (twoPagesSideBySide || forceTwoPageSideBySide)
        binding.twoPagesSideBySideSwitch.isEnabled =
            hasCompleteMetadata && !forceTwoPageSideBySide
        // Attached after isChecked is assigned, so the initial assignment does not write the
        // preference or reload the spine.
        binding.twoPagesSideBySideSwitch.setOnCheckedChangeListener { _, isChecked ->
            defaultPrefs.edit { putBoolean("show_two_pages_side_by_side", isChecked) }
            updateTwoPagesSetting(isChecked)
        }
    }

    /**
     * Stores the percentage in the settings object and asks the parent to reflow at the current
     * offset; without an added reader parent only the settings object changes.
     */
    private fun setFontSizePct(fontSizePct: Int, settings: EpubBookSettings) {
        settings.setFontSize(fontSizePct)

        val fragment = parentFragment
        if (fragment is TeltelixEpubReaderFragment && fragment.isAdded) {
            fragment.applyReflowSettings(settings, currentCharOffset)
        }
    }

    /**
     * The mapping is linear over the seek bar's 0..12 range: progress 0 gives 60%, 4 gives 100%,
     * and 12 gives 180%.
     */
    private fun setFontSizeFromProgress(progress: Int, settings: EpubBookSettings) {
        // Each step is 10 percentage points; progress 4 is 100%
        val fontSizePct = 100 + (progress - 4) * 10
        //Public API is given in percent
        setFontSizePct(fontSizePct, settings)
    }

    /**
     * Unlike the font size, a line-height change goes through the parent's paginated-settings path
     * rather than the reflow path.
     */
    private fun setLineHeight(newLineHeightString: String, settings: EpubBookSettings) {

        settings.lineHeight = newLineHeightString

        val fragment = parentFragment
        if (fragment is TeltelixEpubReaderFragment && fragment.isAdded) {
            fragment.applyPaginatedSettings(settings, currentCharOffset)
        }
    }

    /**
     * Does nothing until content has been read from the arguments. Otherwise it updates the
     * parent's reader settings, which may be null, and reloads the spine so the new page layout
     * takes effect at the current offset.
     */
    private fun updateTwoPagesSetting(isChecked: Boolean) {
        if (content == null) return
        if (parentFragment is TeltelixEpubReaderFragment) {
            val fragment = parentFragment as TeltelixEpubReaderFragment
            val readerSettings = fragment.getReaderSettings()
            readerSettings?.setShowTwoPagesSideBySide(isChecked)
            fragment.reloadSpine(currentCharOffset)
        }
    }

    /**
     * Recursive entry point: the group's own background is painted first, then each child,
     * descending into nested groups.
     */
    private fun applyColorSchemeToGroup(
        container: ViewGroup,
        colorScheme: ColorSchemeItem,
    ) {

        applyColorSchemeToBackground(container, colorScheme)
        applyColorSchemeToChildren(container, colorScheme)
    }

    /**
     * Routes each child by type. Groups recurse, text inside the font button row gets the selected
     * or unselected palette via setSelectedTextColor, other text uses setUnselectedTextColor, and
     * MySeekBar is tinted. Any other view type is left unchanged.
     */
    private fun applyColorSchemeToChildren(
        container: ViewGroup,
        colorScheme: ColorSchemeItem,
    ) {
        if (container.childCount <= 0) return

        for (i in 0..<container.childCount) {
            val childView = container.getChildAt(i)

            if (childView is ViewGroup) {
                applyColorSchemeToGroup(childView, colorScheme)
            } else if (childView is TextView && isInFontTypeContainer(childView)) {
                setSelectedTextColor(childView, container, colorScheme)
            } else if (childView is TextView && !isInFontTypeContainer(childView)) {
                setUnselectedTextColor(childView, container, colorScheme)
            } else if (childView is MySeekBar) {
                // Progress and background are both parsed from the same colorScheme string, so the
                // filled and unfilled parts of the track get one color.
                val progressColor = Color.parseColor(colorScheme.colorScheme)
                val progressBackgroundColor = Color.parseColor(colorScheme.colorScheme)

                DrawableUtils.tintSeekBar(
                    childView,
                    progressColor,
                    progressBackgroundColor,
                )
            }
        }
    }

    /**
     * Containers tagged with a String are the font buttons. Their selector's current
     * GradientDrawable gets the scheme color when selected and linkColor when not, plus a
     * half-transparent border. Every other group gets a flat linkColor background.
     */
    private fun applyColorSchemeToBackground(
        container: ViewGroup,
        colorScheme: ColorSchemeItem,
    ) {
        if (container.tag != null && container.tag is String) {

            val backgroundDrawable = container.background

            if (backgroundDrawable is StateListDrawable) {
                val currentDrawable = backgroundDrawable.current
                if (currentDrawable is GradientDrawable) {
                    currentDrawable.setColor(
                        Color.parseColor(
                            if (container.isSelected) {
                                colorScheme.colorScheme
                            } else {
                                colorScheme.linkColor
                            }
                        )
                    )
                    val strokeColor =
                        Color.parseColor(colorScheme.primaryUiTextColor.replace("#", "#80"))
                    val res = container.resources
                    val borderWidth =
                        res.getDimensionPixelSize(R.dimen.reader_font_type_btn_stroke_width)

                    currentDrawable.setStroke(borderWidth, strokeColor)
                }
            }
        } else {
            container.setBackgroundColor(Color.parseColor(colorScheme.linkColor))
        }

    }

    /**
     * Paints the whole sheet from the root NestedScrollView down, including the side borders and
     * header. It must run after the dynamic swatches and font buttons have been added, because the
     * recursive walk only reaches views already in the tree.
     */
    private fun applyColorScheme(binding: TeltelixReaderSettingsBinding) {

        val colorScheme = this.settings.colorScheme
        val scrollView = binding.root
        val borderStart = scrollView.findViewById<View>(R.id.reader_settings_border_start)
        val borderEnd = scrollView.findViewById<View>(R.id.reader_settings_border_end)

        val backgroundColor =
            Color.parseColor(this.settings.colorScheme.primaryUiTextColor.replace("#", "#80"))

        val context = context
        // The side borders are made visible only when the screen is wider than the font container
        // dimension; their color is set in all cases.
        if (context != null && isWideScreen(context)) {
            borderStart.visibility = View.VISIBLE
            borderEnd.visibility = View.VISIBLE
        }
        borderStart.setBackgroundColor(backgroundColor)
        borderEnd.setBackgroundColor(backgroundColor)

        applyColorSchemeToGroup(scrollView, colorScheme)
        binding.bottomSheetHeader.applyThemeToBottomSheetHeader(this.settings)
    }

    /**
     * Used for text inside font buttons: white on a selected button, otherwise highlightColor.
     */
    private fun setSelectedTextColor(
        textView: TextView,
        container: ViewGroup,
        colorScheme: ColorSchemeItem,
    ) {
        textView.setTextColor(if (container.isSelected) Color.WHITE else Color.parseColor(colorScheme.highlightColor))
    }

    /**
     * Used for all other text: primaryUiTextColor when the parent group is selected,
     * highlightColor otherwise.
     */
    private fun setUnselectedTextColor(
        textView: TextView,
        container: ViewGroup,
        colorScheme: ColorSchemeItem,
    ) {
        textView.setTextColor(if (container.isSelected) Color.parseColor(colorScheme.primaryUiTextColor) else Color.parseColor(
            colorScheme.highlightColor
        ))
    }

    private fun createFrameLayout(context: Context): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * createColorSchemeView adds each swatch to the container itself. This loop only remembers
     * which one matches the saved theme name, comparing against the light variant, and on
     * duplicates the last match wins. If none matches, no swatch is marked selected.
     */
    private fun populateColorSchemes(
        context: Context,
        binding: TeltelixReaderSettingsBinding,
        themes: List<ColorScheme>,
        itemSize: Int,
        settings: EpubBookSettings,
    ) {
        var selectedTheme: View? = null

        themes.forEach { theme ->

            val view =
                createColorSchemeView(context, itemSize, theme.lightItem, binding)
            if (theme.lightItem.themeName == settings.colorTheme) {
                selectedTheme = view
            }
        }
        selectedTheme?.let {
            updateIconSelection(it, binding)
        }
    }

    /**
     * Oval swatch filled with linkColor and outlined in highlightColor, with stroke width taken
     * from a dimension resource.
     */
    private fun createColorSwatchDrawable(colorScheme: ColorSchemeItem): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL

        drawable.setStroke(
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_color_theme_item_stroke_width),
            Color.parseColor(colorScheme.highlightColor)
        )
        drawable.setColor(Color.parseColor(colorScheme.linkColor))

        return drawable
    }

    /**
     * Fixed-layout books hide the whole font row. Otherwise one FrameLayout button is made per
     * family name, with its String tag holding the family key. Button size is derived from the
     * available width, and the row is scrolled so the selected button is near the start.
     */
    private fun setupFontTypes(
        context: Context,
        binding: TeltelixReaderSettingsBinding,
        content: EpubContent,
        epubInput: EpubInput,
    ) {

        val fontTypeContainer = binding.fontTypeContainer

        if (content.isFixedLayoutBook) {
            fontTypeContainer.visibility = View.GONE
            binding.fontTypeTitle.visibility = View.GONE
            return
        }

        val hasEmbeddedFonts = content.hasFonts()
        Timber.d("hasEmbeddedFonts: %s", hasEmbeddedFonts)
        // " " is the key of the book's own embedded fonts
        val fontFamilyButtons =
            if (hasEmbeddedFonts && flags.isEpubsWithOriginalStyles()) {
                ReaderFonts.getFontFamilyNames()
            } else {
                ReaderFonts.getFontFamilyNames().filter { it != " " }
                    .toTypedArray()
            }
        // getAvailableWidth never exceeds the container-width dimension, so this comparison always
        // yields that dimension.
        val widthFromScreen = getAvailableWidth(context)
        val dimensionPixelSize =
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_font_type_container_width)
        val deviceAvailableWidth =
            if (widthFromScreen > dimensionPixelSize) widthFromScreen else dimensionPixelSize

        val margin =
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_font_type_margin)
        val appMargin =
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_app_margin)
        val selectedFont = EpubSettingsStore.loadFont(
            context,
            epubInput.consumableId ?: "",
            content,
            settings,
            flags.isEpubsWithOriginalStyles()
        )
        val aa = resources.getString(com.galdemex.base.util.R.string.reader_aa)
        // Outer edges use appMargin and inner gaps use margin. For example, with 5 buttons, margin
        // 8 and appMargin 16, the total is 5*2*8 + 32 - 16 = 96, and with 600px available each
        // button is (600-96)/5 = 100 high and 130 wide.
        val totalMargin = (fontFamilyButtons.size * 2 * margin) + (2 * appMargin) - (2 * margin)
        val size: Int = (deviceAvailableWidth - totalMargin) / fontFamilyButtons.size

        val width = (size * 1.3f).toInt()
        // Stays 1 when no family equals the stored font, so the scroll offset is still computed
        // from index 1.
        var selectedIndex = 1

        for ((_, typeFace) in fontFamilyButtons.withIndex()) {
            // The first button gets appMargin on its start edge and the last on its end edge,
            // judged by how many buttons have already been added.
            val start = if (fontTypeContainer.childCount == 0) appMargin else margin
            val end =
                if (fontTypeContainer.childCount + 1 == fontFamilyButtons.size) appMargin else margin

            val container = FrameLayout(context)
            val containerLayoutParams = LinearLayout.LayoutParams(width, size)
            containerLayoutParams.setMargins(start, margin, end, margin)
            container.layoutParams = containerLayoutParams


            container.setBackgroundResource(R.drawable.btn_reader_font_family_selector)



            // Selection compares the family key with the font loaded from EpubSettingsStore for
            // this consumable id; an absent id is passed as "".
            container.isSelected = typeFace == selectedFont
            container.tag = typeFace
            if (container.isSelected) {
                selectedIndex = fontTypeContainer.childCount
            }

            val testView = TextView(context)
            testView.isSelected = selectedFont == typeFace
            val childLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            testView.setPadding(0, 0, 0, 0)
            testView.layoutParams = childLayoutParams

            // The embedded-fonts entry shows a localized label at a fixed pixel size instead of a
            // sample rendered in a typeface.
            if (typeFace == " ") {
                testView.text = testView.resources.getString(
                    UiR.string.original_epub_font
                )
                testView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    testView.resources.getDimension(R.dimen.reader_font_default_option_text_size)
                )
            } else {
                FontApplier.applyFont(typeFace, testView, context)
                testView.text = aa
            }

            testView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            testView.isSingleLine = true
            setTextColorForState(
                testView,
                testView.isSelected,
                Color.parseColor(settings.colorScheme.primaryUiTextColor),
                Color.WHITE
            )
            animateScale(testView.isSelected, testView, 1.5f, 1.5f)

            container.addView(testView)

            container.setOnClickListener {
                onFontFamilySelected(it, settings.colorScheme, binding)
            }

            fontTypeContainer.addView(container)
        }

        // Scrolls so the selected button's center sits near the left edge. For example, width 130,
        // appMargin 16 and index 2 give 146*2 - 65 = 227. It is posted so it runs after the new
        // children are laid out.
        val horizontalScroll = (width + appMargin) * selectedIndex - width / 2
        binding.fontTypeScrollView.post {
            binding.fontTypeScrollView.scrollTo(horizontalScroll, 0)
        }
    }

    /**
     * Returns the smaller of the screen width and the font container dimension.
     */
    private fun getAvailableWidth(context: Context): Int {
        val widthFromScreen = DeviceUtils.screenWidth(context)
        val dimensionPixelSize =
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_font_type_container_width)
        return if (widthFromScreen > dimensionPixelSize) dimensionPixelSize else widthFromScreen
    }

    /**
     * Inverse of setFontSizeFromProgress. 180 or more maps to 12, and otherwise the first step
     * with pct >= 180 - 10*step gives 12 - step. For example, 100 matches at step 8 and gives
     * progress 4, and 105 also gives 4. Values below 60 fall through to 1.
     */
    private fun fontSizeToProgress(currentFontPct: Int): Int {
        if (currentFontPct >= 180) return 12
        if (currentFontPct >= 170) return 11
        for (step in 2..12) {
            if (currentFontPct >= 180 - 10.0 * step) return 12 - step
        }
        return 1
    }

    /**
     * Linear search returning the first exact match, or -1 when the stored line height is not
     * among the names.
     */
    private fun indexOfLineHeight(lineHeight: String, fontSizeNames: Array<String>): Int {
        var lineHeightIndex = -1
        var i = 0
        while (i < fontSizeNames.size && lineHeightIndex == -1) {
            if (fontSizeNames[i] == lineHeight) {
                lineHeightIndex = i
            }
            i++
        }
        return lineHeightIndex
    }


    private fun setupFontSizeSeekBar(binding: TeltelixReaderSettingsBinding, content: EpubContent) {
        val fontSizeSeekBar = binding.fontSizeSeekBar

        if (content.isFixedLayoutBook) {
            fontSizeSeekBar.visibility = View.GONE
            binding.fontSizeTitle.visibility = View.GONE
            return
        }
        // Twelve steps covering 60% to 180% in 10-point increments.
        fontSizeSeekBar.max = 12

        //Progress must be derived from the font size, because the settings do not store discrete
        //levels
        fontSizeSeekBar.progress = fontSizeToProgress(this.settings.fontSize)
        // Registered after the initial progress is set, so only later changes, from the user or
        // from code, apply a font size.
        fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setFontSizeFromProgress(progress, settings)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setupLineHeightSeekBar(binding: TeltelixReaderSettingsBinding, content: EpubContent) {
        val lineHeightSeekBar = binding.lineHeightSeekBar

        if (content.isFixedLayoutBook) {
            lineHeightSeekBar.visibility = View.GONE
            binding.lineHeightTitle.visibility = View.GONE
            return
        }
        val fontSizeNames = ReaderFonts.getFontSizeNames()
        // The max is the last index, so progress can index fontSizeNames directly in the listener.
        lineHeightSeekBar.max = fontSizeNames.size - 1

        val lineHeight = this.settings.lineHeight
        val lineHeightIndex = indexOfLineHeight(lineHeight, fontSizeNames)
        // An unknown stored line height shows as the first position without changing the settings.
        lineHeightSeekBar.progress = max(lineHeightIndex, 0)
        lineHeightSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val lineSpacing = fontSizeNames[progress]
                setLineHeight(lineSpacing, settings)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * True only for a view whose parent is a FrameLayout and whose grandparent is the font button
     * row, matched by id.
     */
    private fun isInFontTypeContainer(textView: View): Boolean {
        val parentView = textView.parent

        if (parentView is FrameLayout) {
            val grandParentView = parentView.parent
            return grandParentView is ViewGroup && grandParentView.id == R.id.fontTypeContainer
        }
        return false
    }

    private fun isWideScreen(context: Context): Boolean {
        val widthFromScreen = DeviceUtils.screenWidth(context)
        val dimensionPixelSize =
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_font_type_container_width)

        return widthFromScreen > dimensionPixelSize
    }

    /**
     * Updates swatch selection first, then reads the ColorSchemeItem that the click handler stored
     * in the tag. The settings object returned by the parent replaces the local one before the
     * sheet is repainted. The repaint is skipped if the fragment no longer has a view.
     */
    private fun onColorSchemeSelected(
        selectedView: View,
        binding: TeltelixReaderSettingsBinding,
    ) {
        updateIconSelection(selectedView, binding)

        val colorScheme = selectedView.tag
        val fragment = parentFragment
        if (colorScheme is ColorSchemeItem && fragment is TeltelixEpubReaderFragment && fragment.isAdded) {
            settings = fragment.applyColorSchemeItem(colorScheme, currentCharOffset)
            view?.also {
                applyColorScheme(binding)
            }
        }
    }

    private fun createColorSchemeView(
        context: Context,
        size: Int,
        colorScheme: ColorSchemeItem,
        binding: TeltelixReaderSettingsBinding,
    ): View {
        // The app margin is used on every side of the swatch, matching the 2*appMargin per item
        // reserved in setupColorSchemes.
        val margin = getResources().getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_app_margin)
        val container = createFrameLayout(context)

        val view = View(context)
        view.background = createColorSwatchDrawable(colorScheme)
        val layoutParams = FrameLayout.LayoutParams(size, size)
        layoutParams.setMargins(margin, margin, margin, margin)
        view.layoutParams = layoutParams

        container.addView(view)
        // The tag is assigned at click time, so the container carries a null tag, and is painted
        // as a non-font group, until it is first tapped.
        container.setOnClickListener {
            container.tag = colorScheme
            onColorSchemeSelected(it, binding)
        }

        binding.colorThemeContainer.addView(container)

        return container
    }

    /**
     * Six fixed schemes share the available width. For example, 600px with appMargin 16 leaves 600
     * - 6*2*16 = 408, so each swatch is 68px, and 6*(68+32) fills exactly 600.
     */
    private fun setupColorSchemes(
        context: Context,
        binding: TeltelixReaderSettingsBinding,
    ) {

        val colorSchemes = ArrayList<ColorScheme>()
        colorSchemes.add(ColorSchemes.getWhiteScheme())
        colorSchemes.add(ColorSchemes.getWarmGreyScheme())
        colorSchemes.add(ColorSchemes.getNightScheme())
        colorSchemes.add(ColorSchemes.getSangriaScheme())
        colorSchemes.add(ColorSchemes.getBlueScheme())
        colorSchemes.add(ColorSchemes.getGreenScheme())

        val deviceAvailableWidth = getAvailableWidth(context)
        val appMargin =
            resources.getDimensionPixelSize(com.teltelix.epub.reader.R.dimen.reader_app_margin)
        val totalMargin = (colorSchemes.size * 2 * appMargin)

        val size: Int = (deviceAvailableWidth - totalMargin) / colorSchemes.size

        populateColorSchemes(context, binding, colorSchemes, size, settings)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createTranslucentBottomSheetDialog(this)
        // A zero dim amount leaves the reader behind the sheet at full brightness.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    /**
     * Each time the sheet's view is torn down, the parent is asked to save reading progress.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as? TeltelixEpubReaderFragment)?.saveProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = TeltelixReaderSettingsBinding.bind(view)
        // Pads only the bottom by the status-bar and navigation-bar insets.
        binding.root1.applyInsetter { type(statusBars = true, navigationBars = true) { padding(bottom = true) } }
        binding.bottomSheetHeader.setCloseAction(this)
        val context = context
        val extraData = arguments
        // Derived only from the current landscape orientation; passed as the forced flag of the
        // two-page toggle.
        val isEpubWithKnownRegionOrientationSetViaManifest =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val mSettings =
            extraData?.getParcelable<EpubBookSettings>(EpubBookSettings.TAG)
        content = extraData?.getParcelable(EpubContent.TAG)
        val epubInput = extraData?.getParcelable<EpubInput>(EpubInput.TAG)

        // Without settings or input nothing is built or colored. Without content, the color
        // swatches are still built and colored, but the font, size, line-height and two-page
        // controls are not.
        if (context != null && mSettings != null && epubInput != null) {
            this.settings = mSettings
            setupColorSchemes(context, binding)
            val epubContent = content
            if (epubContent != null) {

                setupFontTypes(context, binding, epubContent, epubInput)
                setupFontSizeSeekBar(binding, epubContent)
                setupLineHeightSeekBar(binding, epubContent)

                // The two-page toggle is set up only for fixed-layout books, the same books for
                // which the text controls above hide themselves.
                if (epubContent.isFixedLayoutBook) {
                    setupTwoPagesToggle(
                        binding,
                        isEpubWithKnownRegionOrientationSetViaManifest,
                        epubContent.hasCompleteMetadata(true, true)
                    )
                }
            }
            applyColorScheme(binding)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): NestedScrollView {
        val binding = TeltelixReaderSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        /**
         * Packs everything the sheet reads into its arguments; the content may be null, in which
         * case "isFixedFormat" is stored as false.
         */
        @TrackedMethod
        fun newInstance(
            epubContent: EpubContent?,
            epubBookSettings: EpubBookSettings,
            epubInput: EpubInput,
            width: Int,
            height: Int,
            currentCharOffset: Int,
        ): TeltelixReaderSettingsFragment {
            val fragment = TeltelixReaderSettingsFragment()
            val args = Bundle()
            args.putParcelable(EpubContent.TAG, epubContent)
            args.putParcelable(EpubBookSettings.TAG, epubBookSettings)
            args.putParcelable(EpubInput.TAG, epubInput)
            args.putInt("EXTRA_CURRENT_CHAR_OFFSET", currentCharOffset)
            args.putBoolean(
                "isFixedFormat",
                epubContent?.isFixedLayoutBook ?: false
            )
            args.putInt("EXTRA_WIDTH", width)
            args.putInt("EXTRA_HEIGHT", height)
            fragment.arguments = args

            return fragment
        }
    }
}
