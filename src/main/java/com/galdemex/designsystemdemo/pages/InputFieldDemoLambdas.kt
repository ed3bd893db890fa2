/*
 * Supplies shared Compose content for the input-field demo. One lazy-item block shows a single
 * TextField. Two plain composables are also provided: placeholderLambda reaches InputFieldDemoPage
 * through inputFieldsDemoLambda and wraps it in a Surface with the theme background color. Each
 * value is created once with the object and reused by whoever invokes it.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.icons2.CirclePlus
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons2.Regular

object InputFieldDemoLambdas {
    /**
     * The same icon serves as leading and trailing icon, and isError is false, so the normal state is
     * shown.
     */
    val inputFieldsLambda: @Composable LazyItemScope.() -> Unit = {
        TextField(
            value = "Input text",
            label = "Label",
            supportingText = "Helper text",
            isError = false,
            placeholder = "Placeholder text",
            leadingIcon = StaticIconHolder(AllIcons.Regular.CirclePlus),
            trailingIcon = StaticIconHolder(AllIcons.Regular.CirclePlus),
        )
    }

    /**
     * Has no receiver, so unlike inputFieldsLambda it can be called outside a lazy list.
     */
    val inputFieldsDemoLambda: @Composable () -> Unit = {
        InputFieldDemoPage()
    }

    val placeholderLambda: @Composable () -> Unit = {
        Surface(
            color = GaldemexThemeTokens.colors.background,
        ) {
            // Goes through the sibling lambda rather than calling InputFieldDemoPage directly, so
            // both entry points compose the same page.
            inputFieldsDemoLambda()
        }
    }
}
