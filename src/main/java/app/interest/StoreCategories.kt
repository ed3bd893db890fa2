/*
 * Builds the list of interest categories shown to the user, narrowed by the store the user belongs
 * to. getCategories calls readStoreClaim, which decodes the token kept in SharedPreferences and
 * reads its "store" claim. It then passes that claim to filterForStore, which turns every Category
 * entry into a CategoryUI and drops the ids excluded for that store. The result keeps the enum's
 * declaration order, and a missing or unreadable store falls back to the default filter.
 */
package app.interest

import android.content.SharedPreferences
import app.icons.Biographies
import app.icons.Children
import app.icons.classics
import app.icons.Crime
import app.icons.EconomyBusiness
import app.icons.Erotica
import app.icons.FantasyScifi
import app.icons.fictionIcon
import app.icons.History
import app.icons.Language
import app.icons.LyricPoetry
import app.icons.NonFiction
import app.icons.PersonalDevelopment
import app.icons.ReligionSpirituality
import app.icons.Romance
import app.icons.ShortStories
import app.icons.Thrillers
import app.icons.YoungAdults
import icons.AllIcons
import com.auth0.android.jwt.JWT
import com.galdemex.base.ui.R
import flags.Norway
import icons2.Emojis
import icons2.Flags
import javax.inject.Inject
import androidx.compose.ui.graphics.vector.ImageVector
import timber.log.Timber

class StoreCategories @Inject constructor(private val preferences: SharedPreferences) {

    companion object {
        // These categories are not displayed in the given country
        private val egExcludedIds = listOf(5, 18)
        private val idExcludedIds = listOf(5, 18)
        private val aeExcludedIds = listOf(5, 18)
        private val krExcludedIds = listOf(5, 18)
        private val saExcludedIds = listOf(5, 18)
        /**
         * TR is the only list that also removes 21, the ReligionSpirituality entry.
         */
        private val trExcludedIds = listOf(5, 21, 18)

        /**
         * Matches the store string exactly and is case-sensitive, and a null store takes the else
         * branch. With 19 entries, "STHP-TR" gives 16 because ids 5, 21 and 18 are removed, while
         * an unknown store gives 18 because only id 18 is removed.
         */
        fun filterForStore(storeString: String?): List<CategoryUI> {
            val categories = Category.values().map { CategoryUI(it.id, it.categoryName, it.imageVector) }
            // STHP-NO is the only branch that keeps id 18 (NorwegianSeries), and it drops 21
            // instead.
            return when (storeString) {
                "STHP-AE" -> categories.filter { it.id !in aeExcludedIds }
                "STHP-EG" -> categories.filter { it.id !in egExcludedIds }
                "STHP-ID" -> categories.filter { it.id !in idExcludedIds }
                "STHP-KR" -> categories.filter { it.id !in krExcludedIds }
                "STHP-NO" -> categories.filter { it.id != 21 }
                "STHP-SA" -> categories.filter { it.id !in saExcludedIds }
                "STHP-TR" -> categories.filter { it.id !in trExcludedIds }
                else -> categories.filter { it.id != 18 }
            }
        }

        /**
         * Filtering matches on id, not ordinal, and ids 17 and 19 are absent, so an entry's id
         * must not be confused with its position.
         */
        enum class Category(
            val id: Int,
            val categoryName: Int,
            val imageVector: ImageVector,
        ) {
            Children(1, R.string.interest_picker_category_1, AllIcons.Emojis.Children),
            Biographies(2, R.string.interest_picker_category_2, AllIcons.Emojis.Biographies),
            Crime(3, R.string.interest_picker_category_3, AllIcons.Emojis.Crime),
            EconomyBusiness(4, R.string.interest_picker_category_4, AllIcons.Emojis.EconomyBusiness),
            Erotica(5, R.string.interest_picker_category_5, AllIcons.Emojis.Erotica),
            NonFiction(6, R.string.interest_picker_category_6, AllIcons.Emojis.NonFiction),
            FantasySciFi(7, R.string.interest_picker_category_7, AllIcons.Emojis.FantasyScifi),
            History(8, R.string.interest_picker_category_8, AllIcons.Emojis.History),
            Classics(9, R.string.interest_picker_category_9, AllIcons.Emojis.classics),
            LyricPoetry(10, R.string.interest_picker_category_10, AllIcons.Emojis.LyricPoetry),
            ShortStories(11, R.string.interest_picker_category_11, AllIcons.Emojis.ShortStories),
            PersonalDevelopment(12, R.string.interest_picker_category_12, AllIcons.Emojis.PersonalDevelopment),
            Fiction(13, R.string.interest_picker_category_13, AllIcons.Emojis.fictionIcon),
            Language(14, R.string.interest_picker_category_14, AllIcons.Emojis.Language),
            Thrillers(15, R.string.interest_picker_category_15, AllIcons.Emojis.Thrillers),
            TeensYoungAdult(16, R.string.interest_picker_category_16, AllIcons.Emojis.YoungAdults),
            NorwegianSeries(18, R.string.interest_picker_category_18, AllIcons.Flags.Norway),
            Romance(20, R.string.interest_picker_category_20, AllIcons.Emojis.Romance),
            ReligionSpirituality(21, R.string.interest_picker_category_21, AllIcons.Emojis.ReligionSpirituality),
        }
    }

    /**
     * If the token cannot be decoded, the exception is logged and null is returned, which sends
     * getCategories to the default filter.
     */
    private fun readStoreClaim(): String? {
        val token = preferences.getString("JWT_TOKEN", "")
        // getString returns String? in Kotlin, so this check is needed before calling the JWT
        // constructor.
        val jwt = if (token != null) {
            try {
                JWT(token)
            } catch (e: Exception) {
                Timber.d(e)
                return null
            }
        } else {
            null
        }
        // When the claim is missing, the safe calls give null instead of throwing.
        val store = jwt?.getClaim("store")?.asString()
        Timber.d("sthp $store")
        return store
    }

    /**
     * Preferences are read again on every call, so a newly saved token affects the next call.
     */
    fun getCategories(): List<CategoryUI> {
        val storeString = readStoreClaim()
        return filterForStore(storeString)
    }
}
