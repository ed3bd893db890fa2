/*
 * Declares one Preferences DataStore per Context, named subscriptionAvailability, and typed keys
 * for the ias flag, trial days and trial eligibility. Getter functions expose them, so every
 * caller reads and writes the same entries.
 */
package promobanner

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate creates the store lazily on first access.
 */
private val Context.subscriptionAvailability: DataStore<Preferences> by preferencesDataStore(
    name = "subscriptionAvailability",
)

private val iasKey: Preferences.Key<Boolean> = booleanPreferencesKey("ias")
private val trialDaysKey: Preferences.Key<Int> = intPreferencesKey("trialDays")
private val eligibleForTrialKey: Preferences.Key<Boolean> = booleanPreferencesKey("eligibleForTrial")

fun getSubscriptionAvailability2(context: Context): DataStore<Preferences> = context.subscriptionAvailability

fun getIasKey() = iasKey
fun getTrialDaysKey() = trialDaysKey
fun getEligibleForTrialKey() = eligibleForTrialKey
