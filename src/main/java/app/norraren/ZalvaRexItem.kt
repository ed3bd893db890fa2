package app.norraren

import android.content.Context
import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.util.StringSource

/**
 * A [ZalvaRexItem] represents the base model for all implementations of it.
 */
sealed class ZalvaRexItem(
    val textSource: StringSource,
    val isEnabled: Boolean,
    val isDisplayed: Boolean,
    val isActivated: Boolean = false,
    val detailHolder: StartDetail,
) {
    /**
     * Open so subclasses can override it. By default the label is textSource, resolved with the
     * given context at display time.
     */
    open fun resolveText(context: Context): String {
        return textSource.resolveWith(context)
    }
}
