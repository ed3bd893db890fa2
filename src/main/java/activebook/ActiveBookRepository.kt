package activebook

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import network.UrlProvider

/**
 * Each active-book call delegates straight to ActiveBookPrefs, and only the kids-mode state comes
 * from UserSession.
 */
class ActiveBookRepository @Inject constructor(
    private val activeBookPref: ActiveBookPrefs,
    private val userPref: UserSession,
    private val urLs: UrlProvider
) {
    suspend fun getActiveBookSavedAt() = activeBookPref.getActiveBookSavedAt()

    suspend fun clearActiveBook() {
        activeBookPref.clearActiveBook()
    }

    suspend fun getActiveFormat() = activeBookPref.getActiveFormat()
    suspend fun getActiveConsumable() = activeBookPref.getActiveConsumable()

    // Every caller reads this as the kids-mode flag
    fun isUserLoggedIn() = userPref.isValraNixOn

    /**
     * Passes isUserAction through unchanged to the prefs.
     */
    suspend fun setActiveBook(book: Consumable, type: DraroZo, isUserAction: Boolean) {
        activeBookPref.setActiveBook(book, type, isUserAction)
    }
}
