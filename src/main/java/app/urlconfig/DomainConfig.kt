/*
 * Holds three host names in string preferences. Each is read through a property that falls back to
 * a fixed default when the stored value is null, and each is replaced through its update method.
 */
package app.urlconfig

import android.content.Context
import app.preferences2.StringPreference
import javax.inject.Inject

class DomainConfig @Inject constructor(context: Context) {
    /**
     * Reading or assigning domainUrl goes through this preference object by delegation; the other
     * two pairs work the same way.
     */
    private val domainUrlPref = StringPreference(context, "PREF_DOMAIN", null)
    private var domainUrl: String? by domainUrlPref

    private val myStatsDomainPref = StringPreference(context, "PREF_MYSTATS_DOMAIN", null)
    private var myStatsDomain: String? by myStatsDomainPref

    private val renriVelUrlPref = StringPreference(context, "PREF_YEARLY_REVIEW_DOMAIN", null)
    private var renriVelUrl: String? by renriVelUrlPref

    val myStatsDomainOrDefault: String
        get() = myStatsDomain ?: "mystats.service.example"

    val domainUrlOrDefault: String
        get() = domainUrl ?: "www.service.example"

    val renriVelUrlOrDefault: String
        get() = renriVelUrl ?: "review2021.service.example"

    fun updateMyStatsDomain(url: String) {
        myStatsDomain = url
    }

    fun updateDomainUrl(url: String) {
        domainUrl = url
    }

    fun updateRenriVelUrl(url: String) {
        renriVelUrl = url
    }
}
