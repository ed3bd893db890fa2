/*
 * Produces the script, meta and style markup for one EPUB page as a string, driven by
 * EpubBookSettings fields. buildHtml is the entry point: it appends the reader scripts first, then
 * takes one of two branches. Fixed-format books get a scaled viewport with minimal styles.
 * Reflowable books get font faces, paged or scrolling layout CSS, image rules, and wrapping,
 * alignment and colour theme blocks. Both end with a video rule. Every helper appends to one
 * shared StringBuilder, so output order equals call order, which decides which of two equally
 * weighted rules wins. Several rules hinge on FeatureFlags.isFeatureEnabled().
 */
@file:JvmName("EpubHtmlBuilder")

package app.reader.html

import android.content.Context
import android.os.Build
import config.FeatureFlags
import app.imaging.ReaderAssets
import app.reader.prefs.EpubSettingsStore
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.ColorSchemes
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.ReaderFonts
import com.teltelix.epub.reader.model.ReaderSettings
import timber.log.Timber
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Adds an inline script that defines document.createTouch as a function returning true, and
 * returns the same builder for chaining.
 */
internal fun appendTouchPolyfill(htmlBuilder: StringBuilder): StringBuilder {
    return htmlBuilder
            .append("\n" + "<script type=\"text/javascript\">document.createTouch = function() {return true;}</script>\n")
}

/**
 * Emits the .marked_paragraph background rule in its own style block; appendColorTheme calls it
 * with the scheme's light accent colour.
 */
private fun appendMarkedParagraphStyle(htmlBuilder: StringBuilder, colorScheme: String) {
    htmlBuilder
            .append("<style type=\"text/css\">\n")
            .append(".marked_paragraph{background-color: ")
            .append(colorScheme)
            .append("!important; }")
            .append("\n" + "</style>\n")
}

/**
 * isSettingsView changes the scripts, the body rules and the line-height weight. A cover start
 * page with isBookCover set skips the column and image rules. readerSettings is read only in the
 * fixed-format branch.
 */
fun EpubBookSettings.buildHtml(
        context: Context,
        useFixedFormatSetting: Boolean,
        isSettingsView: Boolean,
        epubContent: EpubContent,
        readerSettings: ReaderSettings,
        epubInput: EpubInput,
        isBookCover: Boolean,
): String {
    val html = java.lang.StringBuilder("")

    // Scripts are written before any viewport meta or style element, and isSettingsView is passed
    // as the readBookOnOnePage flag.
    appendScripts(html, isSettingsView, isBookCover)

    if (useFixedFormatSetting) {
        // Appends nothing when the metadata width is -1 or when the computed scale is not below 1.
        appendScaleViewport(html, epubContent, readerSettings)

        html.append("\n<style type=\"text/css\">\n" +
                "audio{display:none;}\n")
                .append("html" +
                        "\n{\n" + "min-height: 400px; min-width: 200px;}")
                .append("html,body" +
                        "\n{\n" + "height: unset!important; width: unset!important;}")
        // Uses the accent colour of the settings' own colorScheme, whereas the reflowable branch
        // resolves the scheme from colorTheme.
        html.appendSmilMarkedStyle(colorScheme.accentColor)
        html.append("\n" + "</style>\n")

    } else {
        // On API levels below 23 (M), no viewport meta is written in this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            html.append(viewportMeta())
        }
        html.append("<style type=\"text/css\">\n")

        // A null consumableId is passed as an empty string, and the font name returned here
        // becomes the body font.
        appendFontFaces(context, html, EpubSettingsStore.loadFont(
                context,
                epubInput.consumableId ?: "",
                epubContent,
                this,
                epubInput.isEpubsWithOriginalStylesSupported))

        // Cover pages keep their own column and image layout
        val isCover = isBookCover && epubContent.isStartPageCover

        // A scrollMode of 0 lays text out in fixed-height CSS columns; any other value gives the
        // continuous layout with separator margins.
        if (scrollMode == 0) {

            // With contentHeight 800, htmlPadding 20 and verticalPadding 10, this yields
            // height:800px, padding-bottom:20px and padding-top:10px, each marked important.
            html.append("\n" + "html" + "\n" + "{" +
                    "\n" + "margin:0px !important; " +
                    "height:")
                    .append(contentHeight)
                    .append("px!important;" + " " +
                            "padding-bottom:")
                    .append(htmlPadding)
                    .append("px!important;")
                    .append("padding-top:")
                    .append(verticalPadding)
                    .append("px!important;" + "margin:0px;")

            // The column gap comes from topOffset, so topOffset 40 and columnWidth 320 give a 40px
            // gap and 320px columns.
            if (!isCover) {
                html.append("-webkit-column-gap: ")
                        .append(topOffset)
                        .append("px!important; -webkit-column-width: ")
                        .append(columnWidth).append("px!important;")
            }
            html.append("\n}\n")

            // The settings view sets only the body font size from fontSizeText, while the reader
            // view sets equal left and right bodyPadding and zero margin.
            if (isSettingsView) {
                html.append("\n" + "body" + "\n" + "{" + "\n")
                html.append("font-size:").append(fontSizeText).append("\n}\n")
            } else {
                html.append("\n" + "body" + "\n" + "{" + "\n")
                        .append("padding-left:")
                        .append(bodyPadding)
                        .append("px!important;")
                        .append("padding-right:")
                        .append(bodyPadding)
                        .append("px!important;" + "margin:0px!important;" + "margin:0px;")
                html.append("}\n")
            }
            // The line height is marked important only outside the settings view.
            html.append("\n" + "p" + "{line-height:")
                    .append(lineHeightText)
                    .append(if (isSettingsView) ";}" else "!important;}")
        } else {
            // Scroll mode sets no html height or columns, only zero margin.
            html.append("html" + "\n" + "{" + "\n" + "margin:0px !important;\n}\n")
            html.append("body" + "{" + "\n" + "padding-left:")
                    .append(bodyPadding)
                    .append("px!important;" + "padding-right:")
                    .append(bodyPadding)
                    .append("px!important;}\n")
            html.append("\n" + "p" + "{line-height:")
                    .append(lineHeightText)
                    .append(if (isSettingsView) ";}" else "!important;}")
                    .append("\n")
            // Passing true gives body transparent dashed top and bottom borders plus both
            // vertical-scroll margins.
            appendSeparatorStyle(html, true)
        }

        // Outside covers, images are centred as blocks no wider than 95 percent, and parsererror
        // elements are hidden.
        if (!isCover) {
            html.append("\n" + "img{display:block!important; max-width: 95%!important; height: inherit!important; margin:auto!important;}" +
                    "parsererror{display:none!important;}\n")
        }

        // st elements take fontSizeText in both layouts.
        html.append("\n" + "st { font-size:")
                .append(fontSizeText).append(";}\n")

        if (FeatureFlags.isFeatureEnabled()) {
            // With contentHeight 800, images are capped at a max-height of 700px; this rule
            // follows the earlier img rule.
            html.append("\n" + "img{max-height: " + (contentHeight - 100) + "px;}\n")
        }

        html.append("\n" + "</style>\n")

        // Each of these three helpers appends its own style block after the main one, with the
        // colour theme last.
        appendWordWrapStyle(html)
        appendTextAlignStyle(html)
        appendColorTheme(html, colorTheme)
    }

    // The video rule is appended in both the fixed-format and reflowable branches.
    html
            .append("\n" + "<style type=\"text/css\">\n" +
                    "video{width: 100%!important; max-height: 100%!important;}\n" +
                    "</style>\n")

    return html.toString()
}

/**
 * Forces initial text alignment on st and p only while the feature flag is on.
 */
private fun appendTextAlignStyle(htmlBuilder: StringBuilder) {
    if (FeatureFlags.isFeatureEnabled()) {
        htmlBuilder
                .append("\n" + "<style type=\"text/css\">\n" + "st,p" + " {\n" +
                        "text-align: initial!important;\n" +
                        "}\n" + "</style>\n")
    }
}

/**
 * Paragraphs break long words, and headings h1 to h4 also break words and get overflow auto.
 */
private fun appendWordWrapStyle(htmlBuilder: StringBuilder) {

    htmlBuilder
            .append("\n" + "<style type=\"text/css\">\n" + "p" + " {\n" +
                    "word-wrap: break-word !important;\n" +
                    "}\n" + "</style>\n")

    htmlBuilder
            .append("\n" + "<style type=\"text/css\">\n" + "h1,h2,h3,h4" + " {\n" +
                    "word-wrap: break-word !important;overflow: auto !important;\n" +
                    "}\n" + "</style>\n")
}

/**
 * Truncates the scale to three decimals and formats it with US symbols so the separator is always
 * '.'. For example, 0.45678 becomes 0.456 before formatting.
 */
private fun formatScale(sc: Double): String {

    Timber.d("formatScaleValue: scale=%s", sc)

    // Keep at most 3 decimal digits, rounded down
    val roundedScale = BigDecimal.valueOf(sc).setScale(3, BigDecimal.ROUND_DOWN).toDouble()

    // Format the double to format 0.xx into 0.xx instead of 0,xx and force locale to US
    val formatter = DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US))
    return formatter.format(roundedScale)
}

private fun transparentColor() = "transparent"

/**
 * Pins the width to the device width, locks the scale at 1.0 and disables user zoom.
 */
private fun viewportMeta() = "<meta name=\"viewport\" " +
        "content=\"width=device-width, " +
        "initial-scale=1.0, " +
        "maximum-scale=1.0, minimum-scale=1.0, " +
        "user-scalable=no\" />"

/**
 * A two-page spread occurs when columnCount is 2 or the reader setting is on, and it halves
 * viewWidth. Example: viewWidth 1080, viewHeight 1920 and a single page of 1200x1600 give ratios
 * of 0.9 and 1.2, so the scale is 0.9. As a spread, the width is 540 and the scale is 0.45
 * whatever the height. A metadata height of 0 makes the height ratio infinite, so the width ratio
 * wins.
 */
private fun EpubBookSettings.appendScaleViewport(htmlBuilder: StringBuilder, epubContent: EpubContent, settings: ReaderSettings) {

    val isTwoPages = columnCount == 2 || settings.showTwoPagesSideBySide

    val width = if (isTwoPages) viewWidth / 2.0 else viewWidth.toDouble()
    val height = viewHeight.toDouble()

    val mediaW = epubContent.metaData.width
    if (mediaW == -1) {
        return
    }

    val mediaH = epubContent.metaData.height
    val propScaleW = width / mediaW
    val propScaleH = height / mediaH

    // A two page spread scales by width only
    val scale = if (isTwoPages) propScaleW else Math.min(propScaleW, propScaleH)

    // Don't allow to scale up
    if (scale < 1) {

        appendScalePlaceholder(htmlBuilder, scale)

        val strfScale = formatScale(scale)
        Timber.d("scale: %s", strfScale)
        // The viewport uses the content's metadata size as width and height, allows shrinking to
        // 0.1 and disables user zoom.
        htmlBuilder.append("<meta name=\"viewport\" ")
                .append("content=\"initial-scale=")
                .append(strfScale)
                .append(", ")
                .append("width=")
                .append(epubContent.metaData.width)
                .append(", ")
                .append("height=")
                .append(epubContent.metaData.height)
                .append(", ")
                .append("minimum-scale=0.1, ")
                .append("user-scalable=no\" />")
    }
}

private fun appendScalePlaceholder(htmlBuilder: StringBuilder, scale: Double) {
}

/**
 * With isVertical true, body gets 1px transparent dashed top and bottom borders plus the bottom
 * and top vertical-scroll margins. With false, it gets only a bottom border and a bottom margin.
 */
private fun EpubBookSettings.appendSeparatorStyle(htmlBuilder: StringBuilder, isVertical: Boolean) {
    htmlBuilder.append("\n" + "<style type=\"text/css\">\n")

    when {
        isVertical -> {
            htmlBuilder.append("body" + "{" +
                    "border-width:1px;" +
                    "border-bottom-style: dashed;" +
                    "border-top-style: dashed;" +
                    "border-color: ").append(transparentColor()).append(";")
                    .append("margin-bottom: ")
                    .append(paddingBottomVerticalScroll)
                    .append("px!important;")
                    .append("margin-top:")
                    .append(paddingTopVerticalScroll)
                    .append("px!important;)}")
        }
        else -> {
            htmlBuilder.append("body" + "{" +
                    "border-top-color: transparent; ")
                    .append("border-top-width:0px;")
                    .append("border-bottom-width:1px;").append("border-bottom-style: dashed;")
                    .append("border-bottom-color: ").append(transparentColor()).append(";")
                    .append("margin-bottom: ")
                    .append(paddingBottomVerticalScroll)
                    .append("px!important;}")
        }
    }

    htmlBuilder.append("\n" + "</style>\n")
}

/**
 * The scheme is resolved by name, then its night or day variant is picked with isNightModeEnabled.
 */
private fun EpubBookSettings.appendColorTheme(htmlBuilder: StringBuilder, colorTheme: String) {
    val resolved = ColorSchemes.getSchemeByName(colorTheme)
    val scheme = resolved.pickItem(isNightModeEnabled)

    // When the flag is off and the theme differs from the white day scheme, text elements take
    // linkColor as background and highlightColor as text colour.
    if (!FeatureFlags.isFeatureEnabled() && scheme.themeName != ColorSchemes.getWhiteScheme().pickItem(false).themeName) {
        htmlBuilder
                .append("\n" + "<style type=\"text/css\">\n" +
                        "table st { background-color: transparent!important; }\n" +
                        "body,p, h1, h2, h3, a, st, span" + "{background-color:")
                .append(scheme.linkColor).append("!important; ")
                .append("color:").append(scheme.highlightColor).append("!important;}\n" +
                        "</style>\n")
    }

    // Selection and SMIL highlights use accentColor, and marked paragraphs follow in a separate
    // block with accentLightColor.
    htmlBuilder.append("<style type=\"text/css\">\n" + "::selection { background: ")
            .append(scheme.accentColor).append("; }")

    htmlBuilder.appendSmilMarkedStyle(scheme.accentColor)

    htmlBuilder.append("\n" + "</style>\n")
    appendMarkedParagraphStyle(htmlBuilder, scheme.accentLightColor)

}

private fun appendFontFaces(context: Context, htmlBuilder: StringBuilder, font: String?) {
    val fontPath = ReaderAssets.getFontDirectory(context).absolutePath

    val fontNames = ReaderFonts.getFontFileNames()
    val fontFamilies = ReaderFonts.getFontFamilyNames()

    fontNames.indices
            .filter { fontFamilies[it] != " " }
            .forEach {
                var fontFamily = fontFamilies[it]
                val fontFile = fontNames[it]

                if (fontFamilies.size > fontNames.size) {
                    fontFamily = fontFamilies[it + 1]
                }

                htmlBuilder.append("\n" + "@font-face {\n")
                        .append("font-family: '").append(fontFamily).append("';\n")
                        .append("src: url(\"").append("file://")
                        .append(fontPath).append(File.separatorChar)
                        .append(fontFile).append("\");\n")
                        .append("}\n")
            }

    // The body font rule comes after all @font-face entries.
    appendBodyFont(font, htmlBuilder)

}

/**
 * Applies the font to body and st only when it is non-null, non-empty and not a single space;
 * otherwise it appends just blank lines.
 */
private fun appendBodyFont(font: String?, htmlBuilder: StringBuilder) {
    if (font != null && font.isNotEmpty() && " " != font) {
        htmlBuilder.append("\n" + "body, st{font-family:\"").append(font)
                .append("\";}\n\n")
    } else {
        htmlBuilder
                .append("\n\n")
    }
}

/**
 * Loads jQuery and the reader script from local file paths, then calls setIsVerticalScrollMode
 * with isPagedScroll and setColumnCount with columnCount. readBookOnOnePage takes precedence over
 * isCover. For example, bodyPadding 24 adds a DOMContentLoaded listener calling
 * setLeftAndRightPadding with "24px", while a cover alone calls resizeCover there.
 */
private fun EpubBookSettings.appendScripts(htmlBuilder: StringBuilder, readBookOnOnePage: Boolean, isCover: Boolean) {
    htmlBuilder
            .append("\n" + "<script type=\"text/javascript\" src=\"file://")
            .append(jqueryJsPath)
            .append("\"></script>\n")
            .append("\n" + "<script type=\"text/javascript\" src=\"file://")
            .append(readerJsPath)
            .append("\"></script>\n")
            .append("\n" + "<script type=\"text/javascript\">" +
                    "setIsVerticalScrollMode(")
            .append(isPagedScroll)
            .append(");\n")
            .append("setColumnCount(")
            .append(columnCount)
            .apply {
                // Both branches close the setColumnCount call; only the second adds the listener
                // before closing the script.
                if (!readBookOnOnePage && !isCover) {
                    append(");</script>\n")
                } else {
                    val script = if (readBookOnOnePage)
                        "setLeftAndRightPadding(\"" + bodyPadding + "px\")"
                    else
                        "resizeCover();"
                    append(");")
                            .append("document.addEventListener('DOMContentLoaded', function(){" + script + " }, false);</script>")
                }
            }
}

/**
 * Appends just the rule with no style tags, so callers must already be inside an open style block,
 * as both call sites are.
 */
private fun StringBuilder.appendSmilMarkedStyle(color: String): StringBuilder {
    return append(".marked_element_smil{background-color: ")
            .append(color)
            .append("!important; }")
}
