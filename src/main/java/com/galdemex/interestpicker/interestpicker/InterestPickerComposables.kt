/*
 * Exposes the picker header as a lazy-list item lambda that forwards its LazyItemScope to
 * InterestPickerHeaderContent.
 */
package com.galdemex.interestpicker.interestpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object InterestPickerComposables {
    val interestPickerHeaderContent: @Composable LazyItemScope.() -> Unit = {
        InterestPickerHeaderContent.Content(this)
    }
}
