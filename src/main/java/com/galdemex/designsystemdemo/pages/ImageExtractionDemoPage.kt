/*
 * Shows an image from a typed or shuffled url and, on request, extracts a palette from it, then
 * previews a theme built from that image. Coil's request listener writes load progress into
 * loadState, which enables the extract button and picks between the faded-in image and a
 * placeholder. Pressing extract sets isExtracting, which composes ExtractImageColors; its callback
 * clears the flag and stores any palette it returns. Once a palette is stored, the list gains
 * swatch rows, a themed preview from GenerateImageBasePalette, and a button that hands the url and
 * the replace toggle to onApplyPalette.
 */
package com.galdemex.designsystemdemo.pages

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.palette.graphics.Palette
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import androidx.compose.foundation.text.KeyboardActions
import com.galdemex.base.designsystem.components.inputfield.BaseTextField
import com.galdemex.base.designsystem.components.util.placeholder
import app.theme.ExtractImageColors
import app.theme.GenerateImageBasePalette
import app.theme.selectSwatches
import com.galdemex.base.designsystem.theme.localColors
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.designsystem.theme.util.toComposeColor
import com.galdemex.designsystemdemo.pages.util.DemoDetailHeader
import com.galdemex.designsystemdemo.pages.util.DemoHighlightedBook
import app.icons2.CircleExclamation
import app.icons2.Shuffle
import app.icons2.Xmark
import app.icons3.Image
import dimens.horizontalPadding
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import app.ui.toggle.ToggleListItem

/**
 * Sample cover images; the shuffle button picks one of them at random.
 */
private val imageUrls = listOf(
    "https://covers.example/images/9789198119244/640x640/cover.jpg",
    "https://storage.googleapis.com/cover-images-test/images/4SraAmz3PbObNcnt.jpg",
    "https://covers.example/images/9781781108994/640x640/cover.jpg",
    "https://covers.example/images/9789189035294/640x640/cover.jpg",
    "https://covers.example/images/9789178275229/640x640/cover.jpg",
    "https://covers.example/images/9789113118208/640x640/cover.jpg",
    "https://covers.example/images/9780062470256/640x640/cover.jpg",
    "https://covers.example/images/9789189357037/640x640/cover.jpg",
    "https://covers.example/images/9789176132654/640x640/cover.jpg",
    "https://covers.example/images/9789177794721/640x640/cover.jpg",
    "https://covers.example/images/9789129734812/640x640/cover.jpg",
    "https://covers.example/images/9789137158556/640x640/cover.jpg",
    "https://covers.example/images/9780062740687/640x640/cover.jpg",
    "https://covers.example/images/9781508251149/640x640/cover.jpg",
    "https://covers.example/images/9789129738704/640x640/cover.jpg",
    "https://covers.example/images/9789178273928/640x640/cover.jpg",
    "https://covers.example/images/9789178275625/640x640/cover.jpg",
    "https://covers.example/images/9789129710595/640x640/cover.jpg",
    "https://covers.example/images/9789113051253/640x640/cover.jpg",
    "https://covers.example/images/9789189175341/640x640/cover.jpg",
    "https://covers.example/images/9781982176990/640x640/cover.jpg",
    "https://covers.example/images/9789127175006/640x640/cover.jpg",
    "https://covers.example/images/9789152159811/640x640/cover.jpg",
    "https://covers.example/images/9789178872237/640x640/cover.jpg",
    "https://covers.example/images/9789180062060/640x640/cover.jpg",
    "https://covers.example/images/9789178618279/640x640/cover.jpg",
    "https://covers.example/images/9789164230201/640x640/cover.jpg",
    "https://covers.example/images/9789179916756/640x640/cover.jpg",
)

/**
 * Loads an image from a url, extracts a palette from it and previews the
 * resulting theme; the theme can then be handed to [onApplyPalette].
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ImageExtractionDemoPage(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    onApplyPalette: (String, Boolean) -> Unit,
) {
    // Starts empty, so the clear icon in the text field is hidden until something is typed or
    // shuffled in.
    var imageUrl by remember { mutableStateOf("") }
    // Stays null until the first extraction returns a palette, and it is never reset when the url
    // changes, so the sections below keep showing the last extracted palette.
    var palette by remember { mutableStateOf<Palette?>(null) }
    // Drives two things: whether ExtractImageColors is composed and whether the extract button
    // shows its loading state. Only onExtracted sets it back to false.
    var isExtracting by remember { mutableStateOf(false) }
    // Written only by the image request listener. Loading, Error and Success come from onStart,
    // onError and onSuccess, and NotLoaded holds only until the first request starts.
    var loadState by remember { mutableStateOf(LoadState.NotLoaded) }
    // Feeds the themed preview and is passed on by the apply button. It is also a key of the
    // preview's remember, so flipping it restarts the preview from the fallback palette.
    var replacePrimaryColors by remember { mutableStateOf(true) }
    // May be null when no software keyboard controller is available, which is why every hide call
    // uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The first item holds the fixed controls. Every section after it is added only while a
    // palette is held.
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        item {
            Column(
                modifier = Modifier.horizontalPadding(ThemeTokens.spaces.horizontal),
                verticalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    val context = LocalContext.current
                    // Keyed on imageUrl and context, so each keystroke that changes the url builds
                    // a new request with a fresh listener. Shuffling to the url already shown
                    // keeps the same request and does not reload.
                    val request = remember(imageUrl, context) {
                        ImageRequest.Builder(context)
                        .data(imageUrl)
                        .crossfade(true)
                        .listener(
                            onStart = {
                                loadState = LoadState.Loading
                            },
                            onError = { _, _ ->
                                loadState = LoadState.Error
                            },
                            onSuccess = { _, _ ->
                                loadState = LoadState.Success
                            },
                        )
                        .build()
                    }
                    val painter = rememberAsyncImagePainter(request)
                    // The image and the placeholder share the centred box. The image stays in
                    // layout at alpha 0 until loadState is Success and then fades to 1, while the
                    // placeholder is drawn on top of it.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .height(ThemeTokens.spaces.cover.size)
                            .clip(RoundedCornerShape(ThemeTokens.shapes.medium))
                            .alpha(animateFloatAsState(if (loadState == LoadState.Success) 1f else 0f).value),
                        contentScale = ContentScale.Fit,
                    )
                    // Covers NotLoaded, Loading and Error, so the placeholder's look depends on
                    // which of these it is.
                    if (loadState != LoadState.Success) {
                        PlaceHolder(loadState)
                    }
                }
                // Composing this call is what starts extraction, and it uses the url as it stands
                // now.
                if (isExtracting) {
                    ExtractImageColors(
                        Uri.parse(imageUrl),
                        onExtracted = { extracted ->
                            isExtracting = false
                            if (extracted != null) {
                                // A null result clears the loading flag but keeps the previous
                                // palette rather than erasing it.
                                palette = extracted
                            }
                        },
                    )
                }
                // Editing the url does not touch palette or isExtracting. It only changes the
                // image request.
                BaseTextField(
                    label = "Image url",
                    value = imageUrl,
                    trailingIcon = if (imageUrl.isNotBlank()) StaticIconHolder(AllIcons.Regular.Xmark) else null,
                    onClearClick = { imageUrl = "" },
                    onValueChange = { imageUrl = it },
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                )
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small, Alignment.Start),
                ) {
                    item {
                        // Enabled only after a successful load, so extraction never starts on an
                        // image that failed or is still loading.
                        Button(
                            onClick = {
                                isExtracting = true
                                keyboardController?.hide()
                            },
                            text = "Extract colors",
                            enabled = loadState == LoadState.Success,
                            isLoading = isExtracting,
                        )
                    }
                    item {
                        // imageUrls.random() may return the url already shown, which changes
                        // nothing on screen.
                        Button(
                            onClick = { imageUrl = imageUrls.random() },
                            variant = ButtonVariant.Tertiary,
                            iconHolder = StaticIconHolder(AllIcons.Regular.Shuffle),
                        )
                    }
                }
                ToggleListItem("Replace primary colors", replacePrimaryColors, { replacePrimaryColors = it })
            }
        }
        // Shadows the palette state with its non-null value, so the items below read one snapshot
        // of the palette.
        palette?.let { palette ->
            item { ListSectionHeader("Extracted swatches") }
            // Lists every swatch the palette holds. A swatch that fills no named role gets an
            // empty label.
            items(palette.swatches) { swatch ->
                ColorRow(
                    ThemeColor(
                        swatchName(palette, swatch) ?: "",
                        swatch.toComposeColor(),
                        Color(swatch.bodyTextColor),
                    ),
                )
            }
            // Uses the same row layout as the section above, but only for the swatches that
            // selectSwatches picks out.
            item { ListSectionHeader("Theme swatches") }
            // A null result from selectSwatches gives an empty list, so the header still shows with
            // no rows under it.
            items(palette.selectSwatches() ?: emptyList()) { swatch ->
                ColorRow(
                    ThemeColor(
                        swatchName(palette, swatch) ?: "",
                        swatch.toComposeColor(),
                        Color(swatch.bodyTextColor),
                    ),
                )
            }
            item { ListSectionHeader("Theme preview") }
            item {
                // The page's own colour scheme. The preview shows it until
                // GenerateImageBasePalette reports a palette.
                val fallbackPalette = ThemeTokens.colors.scheme
                // Reset to the fallback whenever the url, the toggle or the fallback scheme
                // changes, so an old image's palette never lingers under a new url.
                var themePalette by remember(imageUrl, replacePrimaryColors, fallbackPalette) { mutableStateOf(fallbackPalette) }
                // Works from the url and the toggle, not from the extracted palette, and hands its
                // result back through the callback into themePalette.
                GenerateImageBasePalette(fallbackPalette, imageUrl, replacePrimaryColors) { themePalette = it }
                // Everything in this column, the highlighted book and the detail header included,
                // is composed with themePalette provided for localColors().
                CompositionLocalProvider(localColors() provides themePalette) {
                    Column {
                        // Read inside the provider so the samples show the themed colours rather than
                        // the page's own.
                        for (colorSample in getColors()) {
                            ColorRow(colorSample)
                        }
                        ListSectionHeader("Sample blocks")
                        DemoHighlightedBook(
                            Modifier.horizontalPadding(ThemeTokens.spaces.horizontal),
                            imageUrl,
                        )
                        DemoDetailHeader(
                            Modifier
                                .padding(vertical = ThemeTokens.spaces.large)
                                .fillMaxWidth(),
                            imageUrl,
                        )
                    }
                }
            }
            item { ListSectionHeader("Apply") }
            item {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    Button(
                        onClick = { onApplyPalette(imageUrl, replacePrimaryColors) },
                        modifier = Modifier.horizontalPadding(ThemeTokens.spaces.horizontal),
                        text = "Apply this theme",
                    )
                }
            }
        }
    }
}

/**
 * Names the palette role that [swatch] fills, or null if it fills none.
 */
private fun swatchName(palette: Palette, swatch: Palette.Swatch): String? {
    // Roles are matched by rgb value alone, and the when checks them in a fixed order.
    val rgb = swatch.rgb
    return when {
        // The first role that matches wins. For example, if the dominant and vibrant swatches have
        // the same rgb, the swatch is named Dominant and never Vibrant. A role the palette lacks
        // compares against null and never matches.
        rgb == palette.dominantSwatch?.rgb -> "Dominant"
        rgb == palette.vibrantSwatch?.rgb -> "Vibrant"
        rgb == palette.mutedSwatch?.rgb -> "Muted"
        rgb == palette.lightVibrantSwatch?.rgb -> "Light vibrant"
        rgb == palette.darkVibrantSwatch?.rgb -> "Dark vibrant"
        rgb == palette.lightMutedSwatch?.rgb -> "Light muted"
        rgb == palette.darkMutedSwatch?.rgb -> "Dark muted"
        else -> null
    }
}

/**
 * A title-style, full-width section label with horizontal padding, set in the primary text colour.
 */
@Composable
internal fun ListSectionHeader(text: String) {
    Text(
        text = text,
        modifier =
            Modifier
                .horizontalPadding(ThemeTokens.spaces.horizontal)
                .fillMaxWidth(),
        color = ThemeTokens.colors.content.text.primary,
        textAlign = TextAlign.Start,
        style = ThemeTokens.typography.title,
    )
}

/**
 * Fills the cover-sized slot while there is no loaded image, and its colour, shimmer and icon all
 * follow loadState.
 */
@Composable
private fun PlaceHolder(loadState: LoadState) {
    // The error colour is used only for Error. NotLoaded and Loading both use the primary surface
    // colour.
    val containerColor =
        when (loadState) {
            LoadState.Error -> ThemeTokens.colors.error
            else -> ThemeTokens.colors.surface.primary.color
        }
    // A square of the cover height with the same rounded corners as the image, so swapping between
    // the two does not change the slot's shape.
    BoxWithConstraints(
        modifier =
            Modifier
                .size(ThemeTokens.spaces.cover.size)
                .clip(RoundedCornerShape(ThemeTokens.shapes.medium))
                .background(containerColor)
                .placeholder(loadState == LoadState.Loading),
        contentAlignment = Alignment.Center,
    ) {
        // Paired with the container colour, so the icon uses onError on the error colour and
        // onSurface elsewhere.
        val iconColor =
            when (loadState) {
                LoadState.Error -> ThemeTokens.colors.onError
                else -> ThemeTokens.colors.onSurface
            }
        // Provided as LocalContentColor, so content under it that reads that local gets iconColor.
        CompositionLocalProvider(LocalContentColor provides iconColor) {
            StaticIconHolder(
                when (loadState) {
                    // The exclamation icon marks a failed load. Every other state shows the image
                    // icon.
                    LoadState.Error -> AllIcons.Regular.CircleExclamation
                    else -> AllIcons.Solid.Image
                },
            )
        }
    }
}

