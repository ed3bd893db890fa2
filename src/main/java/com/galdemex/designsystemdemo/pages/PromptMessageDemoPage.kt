/*
 * Builds a demo screen where the user edits the parts of a PromptMessage and sees it drawn live at
 * the end of a scrolling list. Each part lives in its own remembered state holder. The list items
 * above write to these holders, and the last item reads all of them, so any edit recomposes the
 * preview. Blank inputs become null or a fallback just before they reach PromptMessage.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.icons4.AllImagery
import app.icons4.IconSet
import app.icons4.Pictograms
import app.spacing.inset
import app.spacing.insetSymmetric
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.theme.ThemeTokens
import promptmessage.PromptMessage

@Composable
fun PromptMessages(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState()) {
    // The first pictogram is drawn at random once and kept across recompositions until the list
    // item below replaces it.
    val pictogram = remember {
        mutableStateOf(IconSet.Pictograms.AllImagery.random())
    }
    val title = remember {
        mutableStateOf("")
    }
    // Starts non-empty because the description is the one required part of the preview.
    val description = remember {
        mutableStateOf("Sample description")
    }
    val prominentAction = remember {
        mutableStateOf("")
    }
    val nonProminentAction = remember {
        mutableStateOf("")
    }

    // All four text fields share this modifier and keyboard setting, so they get the same padding
    // and no automatic capitalization.
    val spacingModifier = Modifier.insetSymmetric(ThemeTokens.spaces.large, ThemeTokens.spaces.small)
    val keyboardOptions = KeyboardOptions(KeyboardCapitalization.None)

    // A caller can pass its own LazyListState to keep or control the scroll position; otherwise a
    // remembered default is used.
    LazyColumn(modifier, state, horizontalAlignment = Alignment.CenterHorizontally) {
        item {
            // Each tap picks a fresh random entry from the same set, which can be the current one
            // again.
            ListItem(title = "Randomize pictogram", onClick = {
                pictogram.value = IconSet.Pictograms.AllImagery.random()
            })
        }
        item {
            TextField(
                label = "Title (optional)",
                modifier = spacingModifier,
                placeholder = "Ex: No internet connection",
                onValueChange = { title.value = it },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            // The helper text shows only when the text is exactly empty. A description of only
            // spaces shows no helper text, but the preview below still treats it as blank.
            TextField(
                label = "Description",
                value = description.value,
                modifier = spacingModifier,
                placeholder = "Ex: Click retry when connection comes back up.",
                onValueChange = { description.value = it },
                supportingText = description.value.takeIf { it.isEmpty() }
                    ?.let { "The description is mandatory" },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            TextField(
                label = "Prominent action",
                modifier = spacingModifier,
                placeholder = "Ex: Retry",
                onValueChange = { prominentAction.value = it },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            TextField(
                label = "Non prominent action",
                modifier = spacingModifier,
                placeholder = "Ex: Go to bookshelf",
                onValueChange = { nonProminentAction.value = it },
                keyboardOptions = keyboardOptions
            )
        }
        // A blank description is never passed on; the preview shows "ERROR" in its place.
        item {
            // Blank optional fields become null so PromptMessage leaves them out. Each action
            // label is paired with a click handler that does nothing.
            PromptMessage(
                image = pictogram.value,
                description = description.value.takeIf { it.isNotBlank() } ?: "ERROR",
                modifier = Modifier.inset(ThemeTokens.spaces.medium),
                title = title.value.takeIf { it.isNotBlank() },
                primaryButton = prominentAction.value.takeIf { it.isNotBlank() }
                    ?.let { it to {} },
                secondaryButton = nonProminentAction.value.takeIf { it.isNotBlank() }
                    ?.let { it to {} })
        }
    }
}
