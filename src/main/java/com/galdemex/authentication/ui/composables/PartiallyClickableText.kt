/*
 * Shows a formatted string resource in which a tap can open a link. PartiallyClickableText fills
 * the resource with partialText, colors the text, and attaches a "URL" annotation to the substring
 * or to the whole text. ClickableAndAlignedText keeps the latest text layout and turns each tap
 * into a character offset. If that offset falls inside the annotation, the link is opened through
 * the URI handler and then passed to onLinkClick.
 */
package com.galdemex.authentication.ui.composables

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import timber.log.Timber

@Composable
private fun ClickableAndAlignedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onOffsetClick: (Int) -> Unit,
) {
    // Held in state so the tap handler always reads the most recent layout; a tap before the first
    // layout finds null and is ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Translates a tap position into a character offset of the laid-out text
    val adaptedModifier = modifier.then(
        Modifier.pointerInput(onOffsetClick) {
            // Keying pointerInput on onOffsetClick restarts gesture detection whenever a new
            // callback is passed.
            detectTapGestures(
                onTap = { pos ->
                    layoutResult?.let { layout ->
                        onOffsetClick(layout.getOffsetForPosition(pos))
                    }
                }
            )
        }
    )

    // The layout is stored before the caller's onTextLayout runs, so tap mapping never depends on
    // the caller.
    Text(
        text = text,
        modifier = adaptedModifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        },
        style = style
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun PartiallyClickableText(
    modifier: Modifier = Modifier,
    @StringRes fullTextResId: Int,
    fullTextStyle: TextStyle,
    partialText: String,
    partialTextStyle: TextStyle,
    linkColor: Color,
    link: String,
    onLinkClick: (String) -> Unit = {},
    textAlign: TextAlign? = null,
    softWrap: Boolean = false,
) {
    val uriHandler = LocalUriHandler.current

    // The resource is formatted with partialText as its single argument, so the substring appears
    // inside fullText.
    val fullText = stringResource(id = fullTextResId, partialText)

    // Case-insensitive search for the first occurrence, starting at index 0.
    val startIndexPartialText = fullText.indexOf(partialText, 0, true)
    // For fullText "Read the Terms" and partialText "Terms", the start is 9 and the end is 14.
    val endIndexPartialText = startIndexPartialText + partialText.length

    // The first range colors the whole text, and the second applies partialTextStyle over just the
    // substring, both in linkColor.
    val annotatedText = AnnotatedString.Builder().run {
        append(
            AnnotatedString(
                fullText,
                listOf(
                    AnnotatedString.Range(
                        fullTextStyle.toSpanStyle().copy(color = linkColor),
                        0,
                        fullText.length
                    ),
                    AnnotatedString.Range(
                        partialTextStyle.toSpanStyle().copy(color = linkColor),
                        startIndexPartialText,
                        endIndexPartialText
                    )
                )
            )
        )

        // With softWrap true the entire text is clickable (0 to fullText.length); otherwise only
        // the substring range is.
        addStringAnnotation(
            tag = "URL",
            annotation = link,
            start = if (softWrap) 0 else startIndexPartialText,
            end = if (softWrap) fullText.length else endIndexPartialText
        )

        toAnnotatedString()
    }

    // Each tap offset is checked for a "URL" annotation covering exactly that position.
    ClickableAndAlignedText(
        modifier = modifier,
        text = annotatedText,
        textAlign = textAlign,
        onOffsetClick = {
            val annotation =
                annotatedText
                    .getStringAnnotations("URL", it, it)
                    .firstOrNull()

            annotation?.let {
                // openUri can throw when nothing can handle the link, so the failure is logged
                // instead of crashing.
                try {
                    uriHandler.openUri(annotation.item)
                } catch (e: Throwable) {
                    Timber.w("Can not find and activity to launch " + annotation.item)
                }

                // Runs even when opening the link failed.
                onLinkClick(annotation.item)
            }
        }
    )
}
