/*
 * Keeps Composable lambdas in object properties so the same instances are reused. Two preview
 * lambdas render ResultScreen in its success state. The third is content for an AnimatedVisibility
 * scope that shows the verified icon with the success title and body.
 */
package com.galdemex.emailverification.ui.result

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdemex.emailverification.R
import com.galdemex.base.ui.R as UiR

object SuccessScreenSingletons {
    val firstPreviewContent: @Composable () -> Unit = {
        ResultScreen(true)
    }
    val secondPreviewContent: @Composable () -> Unit = {
        ResultScreen(true)
    }
    /**
     * Strings are resolved during composition, so they follow the current configuration.
     */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Result(
            R.drawable.ic_email_verified,
            stringResource(UiR.string.email_verification_result_success_title),
            stringResource(UiR.string.email_verification_result_success_body)
        )
    }
}
