package app.emailverification.di

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.ui.R

/**
 * Resend-email button. While [secondsLeft] from [ResendEmailTimer] is above zero it is disabled
 * and shows the countdown; at zero it is enabled and runs [onClick].
 */
@Composable
fun ResendEmailButton(
    secondsLeft: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val canResend = secondsLeft <= 0
    TextButton(onClick = onClick, modifier = modifier, enabled = canResend) {
        Text(
            text = if (canResend) {
                stringResource(R.string.email_verification_resend_email)
            } else {
                stringResource(R.string.email_verification_resend_countdown, secondsLeft)
            }
        )
    }
}
