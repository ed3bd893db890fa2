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
import app.icons4.getAllPictograms
import app.icons4.getPictograms
import app.imagery.ImagerySource
import app.spacing.inset
import app.spacing.insetSymmetric
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.lists.listItem
import com.galdemex.base.designsystem.theme.ThemeTokens
import promptmessage.promptMessage

@Composable
fun PromptMessages(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState()) {
    // Chosen once and kept across recompositions; only the randomize item replaces it. random()
    // throws if the pictogram list is empty.
    val pictogram = remember {
        mutableStateOf(getAllPictograms(getPictograms(ImagerySource.pictograms)).random())
    }
    // Title and both actions start empty, so the preview first shows only the pictogram and the
    // description.
    val title = remember {
        mutableStateOf("")
    }
    val description = remember {
        mutableStateOf("Sample description")
    }
    val prominentAction = remember {
        mutableStateOf("")
    }
    val nonProminentAction = remember {
        mutableStateOf("")
    }

    val spacingModifier = Modifier.insetSymmetric(ThemeTokens.spaces.large, ThemeTokens.spaces.small)
    val keyboardOptions = KeyboardOptions(KeyboardCapitalization.None)

    LazyColumn(modifier, state, horizontalAlignment = Alignment.CenterHorizontally) {
        item {
            listItem("Randomize pictogram") {
                // Draws from the same full list as the first pick, so the same pictogram can come
                // up again.
                pictogram.value = getAllPictograms(getPictograms(ImagerySource.pictograms)).random()
            }
        }
        item {
            TextField(
                title = "Title (optional)",
                modifier = spacingModifier,
                placeholder = "Ex: No internet connection",
                onValueChange = { title.value = it },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            // The error text appears only when the description is empty; the field starts with
            // sample text so the preview is complete.
            TextField(
                title = "Description",
                value = description.value,
                modifier = spacingModifier,
                placeholder = "Ex: Click retry when connection comes back up.",
                onValueChange = { description.value = it },
                errorMessage = description.value.takeIf { it.isEmpty() }
                    ?.let { "The description is mandatory" },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            TextField(
                title = "Prominent action",
                modifier = spacingModifier,
                placeholder = "Ex: Retry",
                onValueChange = { prominentAction.value = it },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            TextField(
                title = "Non prominent action",
                modifier = spacingModifier,
                placeholder = "Ex: Go to bookshelf",
                onValueChange = { nonProminentAction.value = it },
                keyboardOptions = keyboardOptions
            )
        }
        item {
            // Blank optional fields become null so promptMessage leaves them out. Each action
            // label is paired with a click handler that does nothing.
            promptMessage(
                pictogram = pictogram.value,
                description = description.value.takeIf { it.isNotBlank() } ?: "ERROR",
                modifier = Modifier.inset(ThemeTokens.spaces.medium),
                title = title.value.takeIf { it.isNotBlank() },
                prominentAction = prominentAction.value.takeIf { it.isNotBlank() }
                    ?.let { it to {} },
                nonProminentAction = nonProminentAction.value.takeIf { it.isNotBlank() }
                    ?.let { it to {} })
        }
    }
}
