/*
 * Builds a ThemePalette by re-tinting a fallback palette with colours taken from an image.
 * ExtractImageColors loads the image with Coil and runs Palette generation on the resulting
 * bitmap. GenerateImageBasePalette passes that Palette to applyImagePalette, which asks
 * selectSwatches for three swatches with contrasting hues. Each swatch then supplies the hue for
 * one group of fallback colours. The effect is keyed by URL plus theme name, so a theme change
 * re-runs extraction even when the image is the same.
 */
package app.theme

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import coil.imageLoader
import coil.request.ImageRequest
import color.copy
import color.hue
import color.lightness
import color.hueDistance
import color.toColor
import color.toHsl
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun ExtractImageColors(
    imageUrl: Uri,
    key: String = imageUrl.toString(),
    onError: (() -> Unit)? = null,
    onExtracted: (Palette?) -> Unit
) {
    val context = LocalContext.current
    val imageLoader = context.imageLoader
    // Hardware bitmaps cannot be read pixel by pixel, so they are disabled here so that Palette
    // can sample the decoded bitmap.
    val request = ImageRequest.Builder(context = context)
        .allowHardware(false)
        .data(imageUrl)
        .listener(
            onError = { _, _ ->
                onError?.invoke()
            }
        )
        .build()

    // The load runs again only when key changes; a change cancels the previous run, so a stale
    // image never reports back after a newer key.
    LaunchedEffect(key) {
        launch {
            val result = imageLoader.execute(request)
            val image = result.drawable
            // A failed load leaves drawable null, so onExtracted receives null, and onError has
            // already fired through the request listener.
            val palette = image?.run { Palette.from(image.toBitmap()).generate() }
            onExtracted.invoke(palette)
        }
    }
}

@Composable
fun GenerateImageBasePalette(
    fallbackPalette: ThemePalette = GaldemexThemeTokens.colors,
    imageUrl: String,
    replacePrimaryColor: Boolean,
    onGenerated: (ThemePalette) -> Unit
) {
    ExtractImageColors(
        Uri.parse(imageUrl),
        key = paletteCacheKey(fallbackPalette, imageUrl),
        onError = null
    ) {
        // A null Palette yields no callback at all, so callers keep whatever palette they had;
        // with onError null, load failures pass silently.
        it?.let {
            val themePalette = applyImagePalette(
                fallbackPalette,
                it,
                replacePrimaryColor
            )
            onGenerated(themePalette)
        }
    }
}

fun paletteCacheKey(fallbackPalette: ThemePalette, imageUrl: String): String {
    // Joins URL and theme name, e.g. "a.png" with theme "Dark" gives "a.png+Dark", so each theme
    // gets its own extraction.
    return "$imageUrl+${fallbackPalette.theme.name}"
}

private fun applyImagePalette(
    fallbackPalette: ThemePalette,
    imagePalette: Palette,
    replacePrimaryColor: Boolean
): ThemePalette {
    // A non-null result always holds three swatches, so indices 0 to 2 below exist; with no
    // dominant swatch the fallback is returned untouched.
    val swatches = imagePalette.selectSwatches() ?: return fallbackPalette
    val primarySwatch = swatches[0]
    val primaryHue = primarySwatch.hsl.hue
    val onPrimaryHue = primarySwatch.rgb.toHsl().hue
    val primarySwatchHue = primarySwatch.hsl.hue
    val secondarySwatch = swatches[1]
    val onSecondaryHue = secondarySwatch.rgb.toHsl().hue
    val secondaryHue = secondarySwatch.hsl.hue
    // Neutral tones take their hue from the secondary swatch, not from a swatch of their own.
    val neutralHue = secondarySwatch.hsl.hue
    val tertiarySwatch = swatches[2]
    val onAccentHue = tertiarySwatch.rgb.toHsl().hue
    val tertiaryHue = tertiarySwatch.hsl.hue

    // Background and both surfaces take the dominant swatch hue through copy, while the fallback's
    // other HSL components stay in place.
    val updatedBgTheme = fallbackPalette.bgTheme
        .toHsl()
        .copy(primaryHue)
        .toColor()
    val updatedSurface01 = fallbackPalette.surface01
        .toHsl()
        .copy(primaryHue)
        .toColor()
    val updatedSurface02 = fallbackPalette.surface02
        .toHsl()
        .copy(primaryHue)
        .toColor()
    // With replacement on, onPrimary takes the swatch's own colour and only borrows the fallback
    // onPrimary lightness; otherwise it is left as it was.
    val updatedOnPrimary = if (replacePrimaryColor) {
        primarySwatch.rgb
            .toHsl()
            .copy(lightness = fallbackPalette.onPrimary.toHsl().lightness)
            .toColor()
    } else {
        fallbackPalette.onPrimary
    }
    // Each primary tone keeps the lightness of its matching fallback tone, so the light-to-dark
    // steps between primary01, 02 and 03 survive the hue change.
    val updatedPrimary01 = if (replacePrimaryColor) {
        primarySwatch.hsl
            .copy(lightness = fallbackPalette.primary01.toHsl().lightness)
            .toColor()
    } else {
        fallbackPalette.primary01
    }
    val updatedPrimary02 = if (replacePrimaryColor) {
        primarySwatch.hsl
            .copy(lightness = fallbackPalette.primary02.toHsl().lightness)
            .toColor()
    } else {
        fallbackPalette.primary02
    }
    val updatedPrimary03 = if (replacePrimaryColor) {
        primarySwatch.hsl
            .copy(lightness = fallbackPalette.primary03.toHsl().lightness)
            .toColor()
    } else {
        fallbackPalette.primary03
    }
    val updatedOnSecondary = fallbackPalette.onSecondary
        .toHsl()
        .copy(onSecondaryHue)
        .toColor()
    val updatedSecondary01 = fallbackPalette.secondary01
        .toHsl()
        .copy(secondaryHue)
        .toColor()
    val updatedSecondary02 = fallbackPalette.secondary02
        .toHsl()
        .copy(secondaryHue)
        .toColor()
    val updatedSecondary03 = fallbackPalette.secondary03
        .toHsl()
        .copy(secondaryHue)
        .toColor()
    val updatedOnAccent = fallbackPalette.onAccent
        .toHsl()
        .copy(onAccentHue)
        .toColor()
    val updatedAccent01 = fallbackPalette.accent01
        .toHsl()
        .copy(tertiaryHue)
        .toColor()
    val updatedAccent02 = fallbackPalette.accent02
        .toHsl()
        .copy(tertiaryHue)
        .toColor()
    val updatedAccent03 = fallbackPalette.accent03
        .toHsl()
        .copy(tertiaryHue)
        .toColor()
    val updatedNeutral01 = fallbackPalette.neutral01
        .toHsl()
        .copy(neutralHue)
        .toColor()
    val updatedNeutral02 = fallbackPalette.neutral02
        .toHsl()
        .copy(neutralHue)
        .toColor()
    val updatedNeutral03 = fallbackPalette.neutral03
        .toHsl()
        .copy(neutralHue)
        .toColor()

    // Any ThemePalette fields not named here, including theme, keep their fallback values.
    return fallbackPalette.copy(
        bgTheme = updatedBgTheme,
        surface01 = updatedSurface01,
        surface02 = updatedSurface02,
        onPrimary = updatedOnPrimary,
        primary01 = updatedPrimary01,
        primary02 = updatedPrimary02,
        primary03 = updatedPrimary03,
        onSecondary = updatedOnSecondary,
        secondary01 = updatedSecondary01,
        secondary02 = updatedSecondary02,
        secondary03 = updatedSecondary03,
        onAccent = updatedOnAccent,
        accent01 = updatedAccent01,
        accent02 = updatedAccent02,
        accent03 = updatedAccent03,
        neutral01 = updatedNeutral01,
        neutral02 = updatedNeutral02,
        neutral03 = updatedNeutral03
    )
}

/**
 * Picks the dominant swatch, the swatch whose hue is farthest from it, and a third swatch
 * whose hue lies as evenly as possible between the first two.
 */
internal fun Palette.selectSwatches(): List<Palette.Swatch>? {
    // Without a dominant swatch there is nothing to anchor on, so the caller falls back to its
    // original palette.
    val primary = dominantSwatch ?: return null
    // If every swatch shares the dominant hue, secondary stays equal to primary; the strict
    // comparison also keeps the first of equally distant candidates.
    var secondary = primary
    var maxHueDistance = 0f
    swatches.forEach { secondaryCandidate ->
        if (primary.hsl.hue != secondaryCandidate.hsl.hue) {
            // A missing hue is counted as 0 for distance, although the equality check above
            // compares the raw values.
            val hueDist = (primary.hsl.hue ?: 0f).hueDistance(secondaryCandidate.hsl.hue ?: 0f)
            if (hueDist > maxHueDistance) {
                maxHueDistance = hueDist
                secondary = secondaryCandidate
            }
        }
    }
    var tertiary = primary
    // Starting at 360 lets the first eligible candidate win. With no candidate whose hue differs
    // from both others, tertiary stays the dominant swatch.
    var minHueDistanceDifference = 360f
    swatches.forEach { tertiaryCandidate ->
        if (primary.hsl.hue != tertiaryCandidate.hsl.hue &&
            secondary.hsl.hue != tertiaryCandidate.hsl.hue
        ) {
            val potentialHueDist = (primary.hsl.hue ?: 0f)
                .hueDistance(tertiaryCandidate.hsl.hue ?: 0f)
            val seconds = (secondary.hsl.hue ?: 0f)
                .hueDistance(tertiaryCandidate.hsl.hue ?: 0f)

            // This favours a hue equally far from both anchors: distances of 40 and 100 give 60,
            // while 70 and 70 give 0 and win.
            val difference = abs(potentialHueDist - seconds)

            if (difference < minHueDistanceDifference) {
                minHueDistanceDifference = difference
                tertiary = tertiaryCandidate
            }
        }
    }

    return listOf(primary, secondary, tertiary)
}
