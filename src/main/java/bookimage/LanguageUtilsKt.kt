/*
 * Maps a language code to a Language built from a number, the lowercased code and a localized
 * label, and builds ordered fallback lists from those records. Matching is a chain of substring
 * tests in which the first matching branch wins. Codes that match nothing get number 0 with the
 * language_main label. The fallback builder accepts exact codes only and passes fixed codes back
 * through the mapper, so its entries take the mapper's numbers and labels.
 */
package bookimage

import android.content.Context
import com.galdemex.base.models.Language
import com.galdemex.base.ui.R
import java.util.Locale

/**
 * The label is null when ctx is null, and the stored code is the lowercased input rather than the
 * candidate it matched.
 */
fun languageFromIsoCode(ctx: Context?, isoCode: String): Language {
    // Lowercasing follows the device's default locale rules, so mixed-case input such as "EN"
    // still reaches the English branch.
    val lcIsoCode = isoCode.lowercase(Locale.getDefault())

    // True when any of the candidate codes contains this code.
    fun String.isPartOfAny(vararg candidates: String): Boolean {
        for (candidate in candidates) {
            // Tests whether the candidate contains the code, not the reverse. "en" matches "en",
            // but "en_us" is inside no candidate and falls through to number 0. A single letter
            // such as "e" is inside "se" and so matches Swedish.
            if (candidate.contains(this, ignoreCase = false)) {
                return true
            }
        }

        return false
    }

    // Branch order settles overlaps: "n" is in neither "sv" nor "se" but is inside "en", so it
    // becomes English number 2 before the Norwegian row with "no" and "nn" is tried.
    return when {
        lcIsoCode.isPartOfAny("sv", "se")     -> Language(1, lcIsoCode, ctx?.getString(R.string.language_sv))
        lcIsoCode.isPartOfAny("en", "gb")     -> Language(2, lcIsoCode, ctx?.getString(R.string.language_en))
        // Both "dk" and "da" give number 5, and on the next row both "no" and "nn" give number 6.
        lcIsoCode.isPartOfAny("dk", "da")     -> Language(5, lcIsoCode, ctx?.getString(R.string.language_da))
        lcIsoCode.isPartOfAny("no", "nn")     -> Language(6, lcIsoCode, ctx?.getString(R.string.language_no))
        lcIsoCode.isPartOfAny("fi")           -> Language(7, lcIsoCode, ctx?.getString(R.string.language_fi))
        lcIsoCode.isPartOfAny("de")           -> Language(8, lcIsoCode, ctx?.getString(R.string.language_de))
        lcIsoCode.isPartOfAny("it")           -> Language(10, lcIsoCode, ctx?.getString(R.string.language_it))
        lcIsoCode.isPartOfAny("es")           -> Language(11, lcIsoCode, ctx?.getString(R.string.language_es))
        lcIsoCode.isPartOfAny("nl")           -> Language(12, lcIsoCode, ctx?.getString(R.string.language_nl))
        lcIsoCode.isPartOfAny("pl")           -> Language(13, lcIsoCode, ctx?.getString(R.string.language_pl))
        lcIsoCode.isPartOfAny("ru")           -> Language(14, lcIsoCode, ctx?.getString(R.string.language_ru))
        lcIsoCode.isPartOfAny("mr")           -> Language(16, lcIsoCode, ctx?.getString(R.string.language_mr))
        lcIsoCode.isPartOfAny("hi")           -> Language(17, lcIsoCode, ctx?.getString(R.string.language_hi))
        lcIsoCode.isPartOfAny("is")           -> Language(18, lcIsoCode, ctx?.getString(R.string.language_is))
        lcIsoCode.isPartOfAny("tr")           -> Language(19, lcIsoCode, ctx?.getString(R.string.language_tr))
        lcIsoCode.isPartOfAny("ar")           -> Language(22, lcIsoCode, ctx?.getString(R.string.language_ar))
        lcIsoCode.isPartOfAny("ca")           -> Language(21, lcIsoCode, ctx?.getString(R.string.language_ca))
        lcIsoCode.isPartOfAny("ko")           -> Language(15, lcIsoCode, ctx?.getString(R.string.language_ko))
        lcIsoCode.isPartOfAny("zh")           -> Language(20, lcIsoCode, ctx?.getString(R.string.language_zh))
        lcIsoCode.isPartOfAny("bg")           -> Language(24, lcIsoCode, ctx?.getString(R.string.language_bg))
        lcIsoCode.isPartOfAny("ja")           -> Language(26, lcIsoCode, ctx?.getString(R.string.language_ja))
        lcIsoCode.isPartOfAny("ms")           -> Language(27, lcIsoCode, ctx?.getString(R.string.language_ms))
        lcIsoCode.isPartOfAny("pt")           -> Language(28, lcIsoCode, ctx?.getString(R.string.language_pt))
        lcIsoCode.isPartOfAny("ur")           -> Language(29, lcIsoCode, ctx?.getString(R.string.language_ur))
        lcIsoCode.isPartOfAny("bn")           -> Language(30, lcIsoCode, ctx?.getString(R.string.language_bn))
        lcIsoCode.isPartOfAny("eu")           -> Language(47, lcIsoCode, ctx?.getString(R.string.language_eu))
        lcIsoCode.isPartOfAny("ml")           -> Language(115, lcIsoCode, ctx?.getString(R.string.language_ml))
        lcIsoCode.isPartOfAny("ta")           -> Language(31, lcIsoCode, ctx?.getString(R.string.language_ta))
        lcIsoCode.isPartOfAny("kn")           -> Language(92, lcIsoCode, ctx?.getString(R.string.language_kn))
        lcIsoCode.isPartOfAny("te")           -> Language(158, lcIsoCode, ctx?.getString(R.string.language_te))
        else                                  -> Language(0, lcIsoCode, ctx?.getString(R.string.language_main))
    }
}

/**
 * Returns the preferred language first, then the ones to try after it. prefLang must equal a
 * branch exactly, so "SV" or "sv-se" get only English.
 */
fun getFallbackLanguages(ctx: Context, prefLang: String): List<Language> =
    when (prefLang) {
        "sv" -> {
            // Each entry is built fresh through languageFromIsoCode, so its labels come from ctx's
            // resources at call time.
            listOf(
                languageFromIsoCode(ctx, "sv"),
                languageFromIsoCode(ctx, "en"),
            )
        }
        "da" -> {
            listOf(
                languageFromIsoCode(ctx, "da"),
                languageFromIsoCode(ctx, "en"),
            )
        }
        "nb" -> {
            // Norwegian "nb" is looked up as "nn", so the first entry carries number 6 and code
            // "nn", and Swedish comes after English.
            listOf(
                languageFromIsoCode(ctx, "nn"),
                languageFromIsoCode(ctx, "en"),
                languageFromIsoCode(ctx, "sv"),
            )
        }
        "fi" -> {
            // Finnish is the only list that tries Swedish before English.
            listOf(
                languageFromIsoCode(ctx, "fi"),
                languageFromIsoCode(ctx, "sv"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "it" -> {
            listOf(
                languageFromIsoCode(ctx, "it"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "es" -> {
            listOf(
                languageFromIsoCode(ctx, "es"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "nl" -> {
            listOf(
                languageFromIsoCode(ctx, "nl"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "pl" -> {
            listOf(
                languageFromIsoCode(ctx, "pl"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "ru" -> {
            listOf(
                languageFromIsoCode(ctx, "ru"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "is" -> {
            listOf(
                languageFromIsoCode(ctx, "is"),
                languageFromIsoCode(ctx, "en")
            )
        }
        "tr" -> {
            listOf(
                languageFromIsoCode(ctx, "tr"),
                languageFromIsoCode(ctx, "en")
            )
        }
        else -> {
            // Any other code, including "en" itself, "de" or "no", yields a one-item English list.
            listOf(languageFromIsoCode(ctx, "en"))
        }
    }
