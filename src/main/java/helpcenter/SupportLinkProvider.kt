/*
 * Maps uppercase two-letter country codes to support page addresses. A fresh HashMap is built on
 * each call, so every caller gets its own instance and changes made by one caller are not seen by
 * others. A code with no entry returns null from the map; HelpCenterLinkProvider turns that into
 * an empty string.
 */
package helpcenter

import java.util.HashMap
import javax.inject.Inject

class SupportLinkProvider
@Inject
constructor() {
    fun getSupportLinks(): Map<String, String> {
        val map = HashMap<String, String>()
        // Many codes share one page; AR, BO, CL and others all map to the same path.
        map["AE"] = "https://support.audiobooks.example/hc/en-ae"
        map["AR"] = "https://support.audiobooks.example/hc/es"
        map["BE"] = "https://support.audiobooks.example/hc/nl"
        map["BG"] = "https://support.audiobooks.example/hc/bg"
        map["BO"] = "https://support.audiobooks.example/hc/es"
        map["BR"] = "https://support.audiobooks.example/hc/pt"
        // CO has its own path rather than the one shared by its neighbours in the list.
        map["CO"] = "https://support.audiobooks.example/hc/es-419"
        map["CL"] = "https://support.audiobooks.example/hc/es"
        map["CR"] = "https://support.audiobooks.example/hc/es"
        map["DE"] = "https://support.audiobooks.example/hc/de"
        // DK is the only entry on the second host, which HelpCenterWebViewClient also matches
        // through DK_SUPPORT_URL.
        map["DK"] = "https://support.ebooks.example/hc/da"
        map["DO"] = "https://support.audiobooks.example/hc/es"
        map["EC"] = "https://support.audiobooks.example/hc/es"
        map["EG"] =
            "https://support.audiobooks.example/hc/ar-eg"
        map["ES"] = "https://support.audiobooks.example/hc/es-es"
        map["FI"] = "https://support.audiobooks.example/hc/fi"
        map["GT"] = "https://support.audiobooks.example/hc/es"
        map["HN"] = "https://support.audiobooks.example/hc/es"
        map["ID"] = "https://support.audiobooks.example/hc/id"
        map["IL"] = "https://support.audiobooks.example/hc/he"
        map["IN"] =
            "https://support.audiobooks.example/hc/en-in"
        map["IS"] = "https://support.audiobooks.example/hc/is"
        map["IT"] = "https://support.audiobooks.example/hc/it"
        map["KR"] = "https://support.audiobooks.example/hc/ko"
        map["MX"] = "https://support.audiobooks.example/hc/es-mx"
        map["NL"] = "https://support.audiobooks.example/hc/nl"
        map["NO"] = "https://support.audiobooks.example/hc/no"
        map["PA"] = "https://support.audiobooks.example/hc/es"
        map["PE"] = "https://support.audiobooks.example/hc/es"
        map["PL"] = "https://support.audiobooks.example/hc/pl"
        map["PY"] = "https://support.audiobooks.example/hc/es"
        map["RU"] = "https://support.audiobooks.example/hc/ru"
        map["SA"] = "https://support.audiobooks.example/hc/ar"
        map["SE"] = "https://support.audiobooks.example/hc/sv"
        map["SG"] =
            "https://support.audiobooks.example/hc/en-sg"
        map["SV"] = "https://support.audiobooks.example/hc/es"
        map["TH"] = "https://support.audiobooks.example/hc/th"
        map["TR"] = "https://support.audiobooks.example/hc/tr"
        map["UY"] = "https://support.audiobooks.example/hc/es"
        // FR comes last, out of alphabetical order; a HashMap keeps no insertion order, so this
        // placement changes nothing.
        map["FR"] = "https://support.audiobooks.example/hc/fr-fr"
        return map
    }
}
