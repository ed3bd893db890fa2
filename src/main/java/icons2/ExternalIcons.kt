package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icon.getAppleIcon
import app.icon.getCardCvcIcon
import app.icon.getEmailSignupIcon
import app.icon.getFacebook
import app.icon.getGoogle
import app.icon.getMaestro
import app.icon.getMastercard
import app.icon.getMessenger
import app.icon.getNocard
import app.icon.getVisaIcon
import icons.AllIcons

/**
 * File-private cache for the 10 external icons; null until first access.
 */
private var cachedIcons: List<ImageVector>? = null

val ExternalSet.AllIcons: List<ImageVector>
    get() {
        // The !! is needed because a mutable top-level var is not smart-cast after the check.
        if (cachedIcons != null) return cachedIcons!!

        // Order here fixes each icon's index, 0 to 9.
        cachedIcons = listOf(
            getMessenger(),
            getMaestro(),
            getGoogle(),
            getMastercard(),
            getEmailSignupIcon(),
            getAppleIcon(),
            getVisaIcon(),
            getNocard(),
            getCardCvcIcon(),
            getFacebook(),
        )

        return cachedIcons!!
    }

val AllIcons.External: ExternalSet
    get() = ExternalSet
