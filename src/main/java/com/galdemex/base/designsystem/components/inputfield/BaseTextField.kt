/*
 * A Material TextField wrapped in a column that adds a label above, an animated error row or
 * supporting text below, optional fading leading and trailing icons, and autofill support. Text,
 * border and background colors come from DesignTokens and animate between disabled, error,
 * focused, autofilled and idle states. The focus state is read from an interaction source that is
 * also handed to the TextField. The autofill modifier registers a node, keeps its window bounds
 * current and requests or cancels autofill as focus changes. Its fill callback sets a saved flag
 * that the next manual edit clears.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.base.designsystem.components.inputfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import app.icons2.TriangleExclamation
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller owns the text: value is shown as given, and edits or autofill results come back only
 * through onValueChange, so the caller must store them and pass them back in as value.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String = "",
    supportingText: String = "",
    enabled: Boolean = true,
    errorText: String? = null,
    placeholder: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: SizedImage? = null,
    isLeadingIconVisible: Boolean = true,
    trailingIcon: SizedImage? = null,
    trailingIconClickLabel: String? = null,
    isTrailingIconVisible: Boolean = true,
    multipleLines: Boolean = false,
    onClearClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    keyboardActions: KeyboardActions? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager = LocalFocusManager.current,
    autofillTypes: ImmutableList<AutofillType> = persistentListOf(),
) {

    // The same source is passed to the TextField below, so isFocused follows the field's real
    // focus; remember keeps one source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // A null or blank errorText counts as no error, so " " shows neither the error row nor the
    // error border.
    val hasError = !errorText.isNullOrBlank()
    val isDisabled = !enabled

    // Set when the value was filled in by autofill, cleared on manual edits
    var isAutofilled by rememberSaveable { mutableStateOf(false) }

    // Used for the label, placeholder and supporting text only; typed text takes its color from
    // inputFieldColors further down.
    val textColor = animateColorAsState(
        if (isDisabled) {
            DesignTokens.colors.base.inputField.disabled.text
        } else {
            DesignTokens.colors.base.inputField.idle.text
        }
    )

    // Children stack top to bottom: optional label, the field, then either the error row or the
    // supporting text.
    Column(modifier = modifier.recomposeHighlighter()) {
        // A null label omits the Text entirely, while an empty string still composes a padded,
        // empty Text.
        label?.let {
            Text(
                text = it,
                modifier = Modifier
                    .background(DesignTokens.colors.base.background)
                    .padding(start = DesignTokens.spacing.medium, bottom = DesignTokens.spacing.small),
                color = textColor.value,
                textAlign = TextAlign.Start,
                style = DesignTokens.typography.label,
            )
        }

        // Choose color based on error/focus
        val borderColor = animateColorAsState(
            when {
                // Branch order sets priority: disabled beats error and error beats focus, so a
                // disabled field with an error shows the disabled border while the error row below
                // still appears.
                isDisabled -> DesignTokens.colors.base.inputField.disabled.border
                hasError -> DesignTokens.colors.base.inputField.error.border
                isFocused -> DesignTokens.colors.base.inputField.focused.border
                else -> DesignTokens.colors.base.inputField.idle.border
            }
        )

        val colors = DesignTokens.colors
        // With no key, remember captures the inputField color set on first composition and reuses
        // it on later recompositions.
        val inputFieldColors = remember { colors.base.inputField }

        val backgroundColor = animateColorAsState(
            when {
                // Autofilled is checked first, so an autofilled field keeps the autofilled
                // background even when disabled.
                isAutofilled -> DesignTokens.colors.base.inputField.autofilled.background
                isDisabled -> DesignTokens.colors.base.inputField.disabled.background
                else -> DesignTokens.colors.base.inputField.idle.background
            }
        )

        // Applied only when the caller passes null keyboardActions. Done clears focus, hides the
        // keyboard and then calls onDismiss, while Next moves focus down; other IME actions do
        // nothing here.
        val defaultKeyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onDismiss()
            },
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        )

        // Supplied to the TextField through LocalTextSelectionColors so its selection handles and
        // highlight use the design tokens.
        val selectionColors = TextSelectionColors(
            handleColor = DesignTokens.colors.base.accent,
            backgroundColor = DesignTokens.colors.base.inputField.selection,
        )

        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            // The indicator colors match the page background so the underline blends in, leaving
            // the border modifier to draw the outline. Multi-line fields turn off singleLine,
            // allow up to 4 lines and get a 200.dp height. Manual edits reset isAutofilled before
            // forwarding the value, which returns the background to idle.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .minHeightIfMultiline(multipleLines)
                    .autofill(autofillTypes) {
                        // The autofilled value goes through the same onValueChange path as typing.
                        // The flag then switches the background, and the keyboard is hidden
                        // because no typing is needed.
                        onValueChange(it)
                        isAutofilled = true
                        keyboardController?.hide()
                    }
                    .border(DesignTokens.borders.thin, borderColor.value, DesignTokens.shapes.input),
                textStyle = DesignTokens.typography.body,
                singleLine = !multipleLines,
                maxLines = if (multipleLines) 4 else 1,
                colors = TextFieldDefaults.textFieldColors(
                    unfocusedIndicatorColor = DesignTokens.colors.base.background,
                    focusedIndicatorColor = DesignTokens.colors.base.background,
                    disabledIndicatorColor = DesignTokens.colors.base.background,
                    textColor = inputFieldColors.focused.text,
                    backgroundColor = backgroundColor.value,
                    cursorColor = DesignTokens.colors.base.accent,
                    disabledTextColor = inputFieldColors.disabled.text,
                    disabledPlaceholderColor = inputFieldColors.disabled.text,
                    leadingIconColor = inputFieldColors.active.icon,
                    disabledLeadingIconColor = inputFieldColors.disabled.icon,
                    trailingIconColor = inputFieldColors.active.icon,
                    disabledTrailingIconColor = inputFieldColors.disabled.icon,
                ),
                shape = DesignTokens.shapes.input,
                trailingIcon = if (trailingIcon != null) {
                    {
                        // The slot exists whenever trailingIcon is non-null. isTrailingIconVisible
                        // only fades its content in or out.
                        AnimatedVisibility(
                            visible = isTrailingIconVisible,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            trailingIcon.render(
                                if (isDisabled) {
                                    // A disabled field gets a plain Modifier, so the icon is not
                                    // clickable. Otherwise it has its own interaction source, an
                                    // unbounded ripple, a Button role and trailingIconClickLabel
                                    // for accessibility, and calls onClearClick.
                                    Modifier
                                } else {
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rememberRipple(bounded = false),
                                        onClickLabel = trailingIconClickLabel,
                                        role = Role.Button,
                                        onClick = onClearClick,
                                    )
                                }
                            )
                        }
                    }
                } else {
                    // A null slot lets the TextField lay out without a trailing icon area.
                    null
                },
                leadingIcon = if (leadingIcon != null) {
                    {
                        AnimatedVisibility(
                            visible = isLeadingIconVisible,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            // The leading icon is decoration only: it receives a plain Modifier
                            // and no click handling in either state.
                            leadingIcon.render(Modifier)
                        }
                    }
                } else {
                    // Same as the trailing case: no leading icon means no slot.
                    null
                },
                keyboardActions = keyboardActions ?: defaultKeyboardActions,
                value = value,
                onValueChange = {
                    isAutofilled = false
                    onValueChange(it)
                },
                enabled = enabled,
                placeholder = {
                    if (placeholder != null) {
                        // The placeholder lambda is always passed, but when placeholder is null it
                        // draws nothing.
                        Text(
                            text = placeholder,
                            color = textColor.value,
                            style = DesignTokens.typography.body,
                        )
                    }
                },
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                interactionSource = interactionSource,
            )
        }

        // AnimatedVisibility keeps composing its content during the exit fade. So when errorText
        // turns null, the Text below still runs, and the ?: "" fallback covers it.
        AnimatedVisibility(visible = hasError) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DesignTokens.spacing.medium, vertical = DesignTokens.spacing.small),
            ) {
                // The warning icon is sized with the medium spacing token so it lines up with the
                // field's start padding.
                VectorIcon(
                    AllIcons.Regular.TriangleExclamation,
                    Modifier.size(DesignTokens.spacing.medium),
                    tint = DesignTokens.colors.base.inputField.error.icon,
                )
                Text(
                    text = errorText ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DesignTokens.colors.base.background)
                        .padding(start = DesignTokens.spacing.extraSmall, end = DesignTokens.spacing.medium),
                    color = DesignTokens.colors.base.inputField.error.text,
                    style = DesignTokens.typography.caption,
                )
            }
        }

        // Supporting text is replaced by the error row whenever an error exists. isNotEmpty means
        // whitespace-only text is still shown.
        AnimatedVisibility(visible = !hasError && supportingText.isNotEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DesignTokens.colors.base.background)
                    .padding(horizontal = DesignTokens.spacing.medium, vertical = DesignTokens.spacing.small),
                color = textColor.value,
                style = DesignTokens.typography.caption,
            )
        }
    }
}

/**
 * composed gives each use site its own AutofillNode inside composition. Each node is added to
 * LocalAutofillTree so the autofill service can route a fill back to onFill for the listed
 * autofill types.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
): Modifier = composed {
    // This may be null, in which case the focus handler below makes no autofill calls, though the
    // node is still added to the tree.
    val autofill = LocalAutofill.current
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    LocalAutofillTree.current += autofillNode

    // Bounds are taken in window coordinates and refreshed on every layout pass, so the node's box
    // follows the field when it moves.
    onGloballyPositioned {
        autofillNode.boundingBox = it.boundsInWindow()
    }.onFocusChanged { focusState ->
        autofill?.run {
            // Gaining focus asks the autofill service for suggestions for this node, and losing
            // focus cancels that request.
            if (focusState.isFocused) {
                requestAutofillForNode(autofillNode)
            } else {
                cancelAutofillForNode(autofillNode)
            }
        }
    }
}

// Multi-line fields get a fixed height
fun Modifier.minHeightIfMultiline(
    multipleLines: Boolean,
): Modifier = if (multipleLines) {
    // Sets an exact 200.dp height, not a minimum, so taller content scrolls within the field's
    // line limit.
    this.height(200.dp)
} else {
    // Single-line fields get the receiver back unchanged and keep the TextField's own height.
    this
}
