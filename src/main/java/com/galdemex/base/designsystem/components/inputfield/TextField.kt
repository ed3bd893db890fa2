package com.galdemex.base.designsystem.components.inputfield

import androidx.compose.foundation.text.v_2
import androidx.compose.foundation.text.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.h_2
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.text.input.l0_2
import com.galdemex.base.designsystem.components.images.SizedImage
import f0.o
import gz.c_2

/**
 * Editable text field whose parameters all pass straight through to baseTextField. isError
 * defaults to true, so callers wanting the non-error state must pass false explicitly.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String? = null,
    label: String = "",
    placeholder: String = "",
    enabled: Boolean = true,
    prefix: String? = null,
    suffix: String? = null,
    keyboardOptions: l0_2 = l0_2.a_5.a(),
    leadingIcon: SizedImage? = null,
    singleLine: Boolean = true,
    trailingIcon: SizedImage? = null,
    supportingText: String? = null,
    isError: Boolean = true,
    onDone: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
    visualTransformation: v_2? = null,
    textStyle: w_2 = w_2.e.a(),
    textToolbar: h2_2 = q1_2.a_5.b(),
    focusRequester: h_2 = x0_2.h().current,
    coverCollection: c_2<o> = gz.a_2.d()
) {
    // readOnly is fixed to false here and cannot be overridden by callers. Every other argument,
    // including a null value, is forwarded unchanged.
    baseTextField(
        modifier = modifier,
        value = value,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        prefix = prefix,
        suffix = suffix,
        keyboardOptions = keyboardOptions,
        leadingIcon = leadingIcon,
        singleLine = singleLine,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        readOnly = false,
        onDone = onDone,
        onValueChange = onValueChange,
        onClick = onClick,
        visualTransformation = visualTransformation,
        textStyle = textStyle,
        textToolbar = textToolbar,
        focusRequester = focusRequester,
        coverCollection = coverCollection,
    )
}
