/*
 * Holds the agreement screens, the one shown, loading and error state, and a retry flag; the
 * defaults give an empty placeholder screen, an index of -1 that lies outside any array position,
 * and a general error drawable.
 */
package useragreement

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galdemex.base.ui.R
import com.galdemex.useragreement.repository.dtos.UserAgreementScreen

data class UserAgreementUiModel(
    val screens: Array<UserAgreementScreen> = emptyArray(),
    val currentUserAgreementScreen: UserAgreementScreen = UserAgreementScreen(
        "", "", "", "", null, null, "", null, null, false
    ),
    val isLoading: Boolean = false,
    @StringRes val errorMessage: Int? = null,
    val currentUserAgreementIndex: Int = -1,
    val showRetry: Boolean = false,
    @DrawableRes val errorDrawable: Int = R.drawable.general_error,
)
