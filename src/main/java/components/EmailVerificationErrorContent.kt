package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.emailverification.di.ResendEmailButton
import com.galdemex.base.ui.R

/**
 * The resend part of the email verification error screen: a prompt and the resend button with
 * its countdown.
 */
@Composable
fun EmailVerificationErrorContent(
    resendTimerSeconds: Int,
    onResend: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.email_verification_did_not_receive_email))
        ResendEmailButton(secondsLeft = resendTimerSeconds, onClick = onResend)
    }
}
