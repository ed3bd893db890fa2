/*
 * Describes store settings: suspend fetches and checks for single values, a nullable token, and
 * two Flows of nullable locale and store id. It also has many synchronous Boolean and String
 * getters, plus a suspend refresh.
 */
package store.viewmodel

import kotlinx.coroutines.flow.Flow

interface StoreSettings {
    suspend fun fetchAutoRenew(): Boolean

    suspend fun fetchDuration(): Long

    suspend fun fetchName(): String

    suspend fun fetchSubtitle(): String

    suspend fun fetchRegion(): String

    suspend fun checkPurchased(): Boolean

    suspend fun checkEligibility(): Boolean

    /**
     * The token is nullable, so callers must handle a missing value.
     */
    suspend fun loadToken(): String?

    fun observeLocale(): Flow<String?>

    /**
     * Values may be null, so consumers must handle an absent id as well as a present one.
     */
    fun observeStoreId(): Flow<String?>

    fun getTitle(): String

    fun isEnabled(): Boolean

    fun isSubscribed(): Boolean

    fun getLocale(): String?

    fun isOffline(): Boolean

    fun getStoreId(): String?

    fun isReady(): Boolean

    fun isConnected(): Boolean

    fun hasError(): Boolean

    fun isRefreshing(): Boolean

    fun isLocked(): Boolean

    fun isExpired(): Boolean

    fun isTrialActive(): Boolean

    fun isFromCache(): Boolean

    fun isPremium(): Boolean

    fun isDarkMode(): Boolean

    fun isCompact(): Boolean

    fun isVisible(): Boolean

    fun isSelected(): Boolean

    fun isHidden(): Boolean

    fun isEmpty(): Boolean

    suspend fun refresh()
}
