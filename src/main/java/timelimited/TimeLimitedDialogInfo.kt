/*
 * Supplies a settings entry that pairs the bottom sheet fragment's simple class name with a fixed
 * label.
 */
package timelimited

import com.galdemex.timelimited.TimeLimitedBottomSheetFragment
import javax.inject.Inject
import settings.source.SettingsProvider

class TimeLimitedDialogInfo @Inject constructor() : SettingsProvider {
    /**
     * The getter builds a fresh Pair on every read.
     */
    override val settings: Pair<String, String>
        get() = Pair(
            TimeLimitedBottomSheetFragment::class.java.simpleName,
            "Subscription time limited dialog"
        )
}
