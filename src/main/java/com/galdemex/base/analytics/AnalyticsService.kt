/*
 * Routes app analytics events, screen views and user properties to three named providers:
 * Firebase, Adjust and Braze. The providers sit behind dagger Lazy wrappers and are looked up by
 * name in one map. Most event methods build a property map and hand it to dispatchEvent or
 * sendEvent. Those first record the event with selvaLiaDelegate through trackEvent and then call
 * each named provider; the screen and plain-event helpers call providers first and record
 * afterwards. Several methods write extra keys into a caller's mutable map before sending, so that
 * map keeps them afterwards. The lifecycle methods and identifyCustomer fan out over allProviders
 * in its fixed order.
 */
package com.galdemex.base.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galdemex.base.analytics.provider.AdjustAnalyticsProvider
import com.galdemex.base.analytics.provider.AnalyticsProvider
import com.galdemex.base.analytics.provider.BrazeAnalyticsProvider
import com.galdemex.base.analytics.provider.FirebaseAnalyticsProvider
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.util.getDefaultLanguage
import com.galdemex.base.util.getSystemLanguage
import dagger.Lazy
import app.analytics2.toExploreAnalyticsMap
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import theme.DarkModeController
import theme.ThemeMode
import timber.log.Timber

/**
 * The three providers arrive as Lazy wrappers, so none is built until a method first calls get()
 * on it; after that, dagger's Lazy hands back the same instance. ctx is only used to read the
 * system notification setting, and themeSelectionRepository only for the dark-mode flag in
 * updateUserProperties.
 */
class AnalyticsService @Inject constructor(
    private val ctx: Context,
    private val firebaseProvider: Lazy<FirebaseAnalyticsProvider>,
    private val brazeProvider: Lazy<BrazeAnalyticsProvider>,
    private val adjustProvider: Lazy<AdjustAnalyticsProvider>,
    private val themeSelectionRepository: DarkModeController,
    private val selvaLiaDelegate: AnalyticsEventTracker,
) {

    /**
     * Name-to-provider table that every name-based loop reads. Its keys must equal the strings in
     * FIREBASE_PROVIDER, BRAZE_PROVIDER, ADJUST_PROVIDER and allProviders. Most lookups use
     * getValue, which throws NoSuchElementException for a name missing here, whereas
     * setProviderUserProperties uses a nullable lookup and skips an unknown name.
     */
    private val analyticsProviders: Map<String, Lazy<out AnalyticsProvider>> =
        mapOf(
            "Firebase" to firebaseProvider,
            AdjustAnalyticsProvider.getName() to adjustProvider,
            "Braze" to brazeProvider,
        )

    /**
     * Sent to Firebase only, with method set to "login" when isLoginMode is true and "signup"
     * otherwise.
     */
    fun trackSwitchedLoginSignup(
        isLoginMode: Boolean
    ) {
        val event = HashMap<String, Any>()
        event["method"] = if (isLoginMode) "login" else "signup"
        dispatchEvent(
            ANALYTICS_SWITCHED_LOGIN_SIGNUP, event, FIREBASE_PROVIDER
        )
    }

    /**
     * Providers see the screen first and selvaLiaDelegate records it afterwards, using the screen
     * name as the event name with no properties; this is the reverse of dispatchEvent's order. An
     * unknown provider name throws at getValue before anything is recorded, after the providers
     * earlier in the array have already been called.
     */
    fun trackScreenForProviders(
        screenName: String,
        className: String,
        providers: Array<String>
    ) {
        // dispatch directly to each provider
        for (provider in providers) {
            analyticsProviders.getValue(provider).get().trackScreen(screenName, className)
        }
        trackEvent(screenName, providers)
    }

    /**
     * Same order as trackScreenForProviders, but calls each provider's property-less trackEvent;
     * the delegate record carries the provider list and an empty map.
     */
    fun trackEventForProviders(
        eventName: String,
        providers: Array<String>
    ) {
        // dispatch directly to each provider
        for (provider in providers) {
            analyticsProviders.getValue(provider).get().trackEvent(eventName)
        }
        trackEvent(
            eventName, providers
        )
    }

    /**
     * An unknown provider name is skipped here rather than throwing. The delegate still records an
     * event titled with the name in parentheses, e.g. "User properties (Firebase)", carrying the
     * same properties.
     */
    fun setProviderUserProperties(
        properties: Map<String, Any>,
        provider: String
    ) {
        analyticsProviders[provider]?.get()?.setProperties(properties)
        trackEvent(
            "User properties ($provider)", arrayOf(provider), properties
        )
    }

    /**
     * Sets a list-valued attribute directly on Braze; nothing is recorded with selvaLiaDelegate.
     */
    private fun setBrazeArray(key: String, values: Array<String>) {
        brazeProvider.get().setAttributes(key, values)
    }

    /**
     * Reports an Activity-bound screen view to Firebase only, via trackActivityScreen. It then
     * records it with the delegate as "Screen: " plus the screen name, e.g. "Screen: Home", with
     * the class name as the only property.
     */
    fun trackScreen(
        activity: Activity,
        screen: String,
        className: String
    ) {
        for (provider in FIREBASE_PROVIDER) {
            analyticsProviders.getValue(provider).get()
                .trackActivityScreen(activity, screen, className)
        }
        trackEvent(
            "Screen: ${screen}",
            FIREBASE_PROVIDER,
            mapOf("className" to className)
        )
    }

    /**
     * Records the event with selvaLiaDelegate only; nothing reaches a provider from here.
     * A null values map is passed on as an empty map.
     */
    private fun trackEvent(
        eventName: String,
        eventProviders: Array<String> = arrayOf(),
        values: Map<String, Any?>? = emptyMap()
    ) {
        selvaLiaDelegate
            .trackEvent(eventName, eventProviders.asList(), values ?: emptyMap())
    }

    /**
     * Core path for most events. The delegate record is made first, so it exists even if a later
     * provider lookup throws for an unknown name. Each provider then receives logAction with null
     * for its first and third arguments and the same properties map, not a copy.
     */
    fun dispatchEvent(eventName: String, properties: Map<String, Any?>, providers: Array<String>) {
        trackEvent(eventName, providers, properties)
        // dispatch directly to each provider
        for (provider in providers) {
            analyticsProviders.getValue(provider).get().logAction(null, eventName, null, properties)
        }
    }

    /**
     * Same flow as dispatchEvent, but calls logActionWithFlag with the flag set to true. The map
     * type here requires non-null values, unlike dispatchEvent.
     */
    fun sendEvent(eventName: String, properties: Map<String, Any>, providers: Array<String>) {
        trackEvent(eventName, providers, properties)
        // dispatch directly to each provider
        for (provider in providers) {
            analyticsProviders.getValue(provider).get().logActionWithFlag(null, eventName, null, properties, true)
        }
    }

    /**
     * The lifecycle fan-outs below all walk allProviders in the order Firebase, Adjust, Braze, so
     * each call builds any provider not yet created. None of them records anything with
     * selvaLiaDelegate.
     */
    fun resetProviders() {
        for (provider in allProviders) {
            analyticsProviders.getValue(provider).get().reset()
        }
    }

    /**
     * Only Braze is told about the login, receiving the Activity through onLogin.
     */
    fun startBrazeSession(
        activity: Activity
    ) {
        applyBraze {
            it.onLogin(activity)
        }
    }

    fun stopProviders() {
        for (provider in allProviders) {
            analyticsProviders.getValue(provider).get().logout()
        }
    }

    fun pauseProviders() {
        for (provider in allProviders) {
            analyticsProviders.getValue(provider).get().onPause()
        }
    }

    fun resumeProviders() {
        for (provider in allProviders) {
            analyticsProviders.getValue(provider).get().onResume()
        }
    }

    /**
     * Sets the customer id everywhere first, then the Firebase user properties, then the Braze
     * push flag. Each setProviderUserProperties call makes its own delegate record, so one call
     * here yields two. Integer flags pass through unchanged, and the theme becomes "dark" or
     * "light" from the controller's current state.
     */
    fun updateUserProperties(
        subscriberType: Int,
        userId: Int,
        selectedLanguagesString: String,
        isValraNixOn: Int,
        isGlobalFilterAbooks: Boolean,
        isGlobalFilterEbooks: Boolean,
        profilePrivacyIs: Int
    ) {
        identifyCustomer(userId.toString())
        val userProperties = HashMap<String, Any>()
        userProperties["subscriptionStatus"] = subscriberType
        userProperties["language_filter"] = selectedLanguagesString
        userProperties["is_kids_mode_on"] = isValraNixOn
        userProperties["book_format_filter"] =
            buildBookFormatFilter(isGlobalFilterAbooks, isGlobalFilterEbooks)
        userProperties["app_theme"] = if (themeSelectionRepository.isDarkActive) "dark" else "light"
        // Joins the two language helpers with a comma: a default of "en" and a system language of
        // "sv" give "en,sv".
        userProperties["preferred_localization"] =
            "${getDefaultLanguage()},${getSystemLanguage()}"
        userProperties["profileprivacy_is"] = profilePrivacyIs

        for (provider in FIREBASE_PROVIDER) {
            setProviderUserProperties(userProperties, provider)
        }

        val brazeUserProperties = HashMap<String, Any>()
        // Read at call time from the system notification setting, so Braze gets true or false as
        // it stands at that moment.
        brazeUserProperties["push_subscribe"] =
            NotificationManagerCompat.from(ctx).areNotificationsEnabled()
        setProviderUserProperties(brazeUserProperties, "Braze")
    }

    /**
     * Maps the two format flags to a code. Both true gives "A,E", only the first gives "A", only
     * the second gives "E", and neither gives an empty string. The both-true branch must stay
     * first, or that case would fall into the "A" branch.
     */
    private fun buildBookFormatFilter(isGlobalFilterAbooks: Boolean, isGlobalFilterEbooks: Boolean) =
        when {
            isGlobalFilterAbooks && isGlobalFilterEbooks -> E_BOOK_AND_A_BOOK_FILTER
            isGlobalFilterAbooks -> "A"
            isGlobalFilterEbooks -> "E"
            else -> ""
        }

    /**
     * Sets the id on Crashlytics, then on every provider in allProviders order.
     * updateUserProperties and trackUserSignedIn call this first, so providers hold the id before
     * those methods send properties or events.
     */
    fun identifyCustomer(customerId: String) {
        FirebaseCrashlytics.getInstance().setUserId(customerId)
        for (provider in allProviders) {
            analyticsProviders.getValue(provider).get().setCustomerId(customerId)
        }
    }
    fun trackAccountCreated(
        method: String,
        isFromPreviewFlow: Boolean
    ) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["method"] = method
        // preview_upgrade is only added when true; a non-preview account omits the key rather than
        // sending false.
        if (isFromPreviewFlow) {
            eventProperties[PREVIEW_UPGRADE_PROPERTY] = true
        }
        dispatchEvent(ANALYTICS_CREATED_ACCOUNT, eventProperties, FIREBASE_PROVIDER)
        // Adjust gets the auth method separately, through trackAuthMethod rather than logAction.
        applyAdjust {
            it.trackAuthMethod(method)
        }
    }

    fun trackPreviewPlayed(commonBookProperties: Map<String, Any>) {
        dispatchEvent(ANALYTICS_PREVIEW_PLAYED, commonBookProperties, FIREBASE_PROVIDER)
    }

    /**
     * Writes wasReading into the caller's map, so the caller still sees it afterwards. The same
     * map then goes to Firebase, then Braze, then Adjust's trackBookProgress. Firebase and Braze
     * are separate dispatchEvent calls, so the delegate records the event twice, once per
     * provider.
     */
    fun trackStartConsuming(wasReading: Boolean, commonBookProperties: MutableMap<String, Any>) {
        Timber.d("startNewBook")
        commonBookProperties["wasReading"] = wasReading
        dispatchEvent(ANALYTICS_EVENT_START_CONSUMING, commonBookProperties, FIREBASE_PROVIDER)
        dispatchEvent(ANALYTICS_EVENT_START_CONSUMING, commonBookProperties, BRAZE_PROVIDER)
        applyAdjust {
            it.trackBookProgress(
                commonBookProperties
            )
        }
    }

    /**
     * Same pattern as trackStartConsuming, but Adjust receives the map through trackProperties.
     * The provider is taken directly instead of via applyAdjust, which makes the same call on the
     * same Lazy instance.
     */
    fun trackFinishedBook(wasReading: Boolean, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["wasReading"] = wasReading
        dispatchEvent(ANALYTICS_EVENT_FINISHED_BOOK, commonBookProperties, FIREBASE_PROVIDER)
        dispatchEvent(ANALYTICS_EVENT_FINISHED_BOOK, commonBookProperties, BRAZE_PROVIDER)
        adjustProvider.get().trackProperties(
            commonBookProperties
        )
    }

    /**
     * Stores "play" or "pause" under action in the caller's map before the Firebase dispatch.
     */
    fun trackPlayPause(isPlay: Boolean, commonBookProperties: MutableMap<String, Any>) {
        (if (isPlay) "play" else "pause").also {
            commonBookProperties["action"] = it
        }
        dispatchEvent(ANALYTICS_EVENT_PLAY_PAUSE, commonBookProperties, FIREBASE_PROVIDER)
    }

    /**
     * Packs the ids into a read-only map and sends it under the preview-played event through
     * trackPreviewPlayed.
     */
    fun trackBookConsumable(
        bookId: Int,
        consumableId: String,
        consumableType: String
    ) {
        val event = mapOf(
            "bookId" to bookId,
            "consumable_id" to consumableId,
            "consumable_type" to consumableType
        )
        trackPreviewPlayed(event)
    }

    fun trackPurchasedSubscription(subscriptionId: String) {
        val event = HashMap<String, Any>()
        event["product_id"] = subscriptionId
        dispatchEvent(ANALYTICS_PURCHASED_SUBSCRIPTION, event, FIREBASE_PROVIDER)
    }

    /**
     * Revenue goes only to Adjust, and nothing is recorded by selvaLiaDelegate. price is wrapped
     * as a BigDecimal without scaling, and a null currencyCode passes null. A code that
     * Currency.getInstance does not recognise throws IllegalArgumentException before trackRevenue
     * runs. The Bundle carries one item with the subscription id and the content type, which may
     * be null.
     */
    fun trackSubscriptionPurchased(
        subscriptionId: String,
        contentType: String?,
        price: Long,
        currencyCode: String?
    ) {
        val bundle = Bundle()
        bundle.putInt("fb_num_items", 1)
        bundle.putString("fb_content_id", subscriptionId)
        bundle.putString("fb_content_type", contentType)
        applyAdjust {
            it.trackRevenue(
                BigDecimal.valueOf(price),
                if (currencyCode != null) Currency.getInstance(currencyCode) else null,
                bundle
            )
        }
    }

    /**
     * Adjust is called first with the caller's map. The delegate then gets a read-only copy from
     * toMap, or an empty map when properties is null, with the token itself as the event name and
     * the Adjust name as provider.
     */
    fun trackAdjustEvent(properties: MutableMap<String, Any>?, eventToken: String) {
        applyAdjust {
            it.trackEventWithToken(properties, eventToken, null)
        }
        trackEvent(eventToken, ADJUST_PROVIDER, properties?.toMap())
    }

    /**
     * The when is an exhaustive expression over ThemeMode, so adding a constant to that enum stops
     * this from compiling until a label is chosen here.
     */
    fun trackAppThemeChanged(theme: ThemeMode) {
        val themeValue = when (theme) {
            ThemeMode.DARK -> "dark"
            ThemeMode.LIGHT -> "light"
            ThemeMode.FOLLOW_SYSTEM -> "system"
        }
        dispatchEvent(ANALYTICS_EVENT_APP_THEME_CHANGED, mapOf("theme" to themeValue), FIREBASE_PROVIDER)
    }

    fun trackNextAction(
        nextAction: String,
        commonBookProperties: MutableMap<String, Any>
    ) {
        // Overwrites any earlier next_action in the caller's map before the Firebase dispatch.
        commonBookProperties["next_action"] = nextAction
        dispatchEvent(ANALYTICS_EVENT_NEXT_ACTION_PERFORMED, commonBookProperties, FIREBASE_PROVIDER)
    }

    /**
     * Takes zero-based chapter indexes and reports them one-based: currentChapter 0 and toChapter
     * 2 are sent as 1 and 3. Both position keys are sent as empty strings, so this event has the
     * same keys as trackChapterSwitched.
     */
    fun trackChapterSwitchedByIndex(
        consumableId: String,
        currentChapter: Int,
        toChapter: Int,
        boookType: Int
    ) {
        val event = HashMap<String, Any>()
        event["consumable_id"] = consumableId
        event["booktype"] = boookType
        // start at 1 instead of index at 0
        event["current_chapter"] = currentChapter + 1
        event["current_chapter_position"] = ""
        event["to_chapter"] = toChapter + 1
        event["to_chapter_position"] = ""
        dispatchEvent(ANALYTICS_EVENT_CHAPTER_SWITCHED, event, FIREBASE_PROVIDER)
    }

    /**
     * Sends the values exactly as given, without the one-based shift of
     * trackChapterSwitchedByIndex, and with Long positions.
     */
    fun trackChapterSwitched(
        consumableId: String,
        currentChapter: Int,
        currentChapterPosition: Long,
        toChapter: Int,
        toChapterPosition: Long,
        boookType: Int
    ) {
        val event = HashMap<String, Any>()
        event["consumable_id"] = consumableId
        event["booktype"] = boookType
        event["current_chapter"] = currentChapter
        event["current_chapter_position"] = currentChapterPosition
        event["to_chapter"] = toChapter
        event["to_chapter_position"] = toChapterPosition
        dispatchEvent(ANALYTICS_EVENT_CHAPTER_SWITCHED, event, FIREBASE_PROVIDER)
    }

    fun trackJumpToPage(consumableId: String, currentPage: Int, toPage: Int) {
        val event = HashMap<String, Any>()
        event["consumable_id"] = consumableId
        event["current_page"] = currentPage
        event["to_page"] = toPage
        dispatchEvent(ANALYTICS_EVENT_JUMP_TO_PAGE, event, FIREBASE_PROVIDER)
    }

    /**
     * Sent as two dispatches, one per provider, sharing the same map, so the delegate records the
     * event twice.
     */
    fun trackConcurrentPauseMessage(bookCategory: String, socketMode: String) {
        val event = HashMap<String, Any>()
        event["book_category"] = bookCategory
        event["concurrent_mode"] = socketMode
        dispatchEvent(ANALYTICS_EVENT_CONCURRENT_PAUSE_MESSAGE, event, FIREBASE_PROVIDER)
        dispatchEvent(ANALYTICS_EVENT_CONCURRENT_PAUSE_MESSAGE, event, BRAZE_PROVIDER)
    }

    /**
     * A fresh empty HashMap is passed, so the event carries no properties; the inactivity,
     * chapter-list and undo-scrubbing events below do the same.
     */
    fun trackLiveListenersConnect() {
        dispatchEvent(ANALYTICS_EVENT_LIVE_LISTENERS_CONNECT, HashMap(), FIREBASE_PROVIDER)
    }

    fun trackLiveListenersConnected(duration: Long) {
        val event = HashMap<String, Any>()
        event["duration"] = duration
        dispatchEvent(ANALYTICS_EVENT_LIVE_LISTENERS_CONNECTED, event, FIREBASE_PROVIDER)
    }

    fun trackPlayerPausedDueToInactivity() {
        dispatchEvent(ANALYTICS_EVENT_PLAYER_PAUSED_DUE_TO_INACTIVITY, HashMap(), FIREBASE_PROVIDER)
    }

    fun trackPutBookOffline(
        downloadedFrom: String,
        commonBookProperties: MutableMap<String, Any>
    ) {
        // Adds from_where to the caller's map before the Firebase dispatch.
        commonBookProperties["from_where"] = downloadedFrom
        dispatchEvent(ANALYTICS_EVENT_PUT_BOOK_OFFLINE, commonBookProperties, FIREBASE_PROVIDER)
    }

    fun trackOpenChapterList() {
        dispatchEvent(ANALYTICS_EVENT_OPEN_CHAPTER_LIST, HashMap(), FIREBASE_PROVIDER)
    }

    /**
     * Builds on toExploreAnalyticsMap and copies its result with toMutableMap, so the extra keys
     * land in a new map. A null origin or profile id becomes an empty string, the boolean becomes
     * 1 or 0, and stackDepth defaults to -1. The finished map goes to Firebase and then to
     * Adjust's trackBookEvent.
     */
    fun trackBookshelf(
        commonBookProperties: Map<String, Any>,
        exploreAnalytics: ExploreAnalytics,
        bookshelfOrigin: String?,
        valraNix: Boolean,
        stackDepth: Int = -1,
        sourceProfileId: String? = ""
    ) {
        val map = toExploreAnalyticsMap(exploreAnalytics, commonBookProperties).toMutableMap()
        map["bookshelf_origin"] = bookshelfOrigin.orEmpty()
        map["is_kids_mode"] = if (valraNix) 1 else 0
        map["stack_depth"] = stackDepth
        map["source_profile_id"] = sourceProfileId.orEmpty()
        dispatchEvent(ANALYTICS_BOOKSHELF, map, FIREBASE_PROVIDER)
        adjustProvider.get().trackBookEvent(
            map
        )
    }

    fun trackLoadCustomBookmark(commonBookProperties: Map<String, Any>) {
        dispatchEvent(ANALYTICS_LOAD_CUSTOM_BOOKMARK, commonBookProperties, FIREBASE_PROVIDER)
    }

    fun trackStoreCustomBookmark(commonBookProperties: Map<String, Any>) {
        dispatchEvent(ANALYTICS_STORE_CUSTOM_BOOKMARK, commonBookProperties, FIREBASE_PROVIDER)
    }

    /**
     * Identifies the customer before dispatching. It then sends to allProviders in a single
     * dispatchEvent, so the delegate records one event listing all three names.
     */
    fun trackUserSignedIn(userId: String, authenticationProvider: String) {
        val event = HashMap<String, Any>()
        event["userId"] = userId
        event["method"] = authenticationProvider
        identifyCustomer(userId)
        dispatchEvent(ANALYTICS_USER_SIGNED_IN, event, allProviders)
    }

    /**
     * Builds a mutable map because trackExpandedBookDescription takes a MutableMap.
     */
    fun trackBookDescriptionExpandedById(bookId: Int, consumableId: String) {
        val event = mutableMapOf<String, Any>(
            "bookId" to bookId,
            "consumable_id" to consumableId
        )
        trackExpandedBookDescription(event)
    }

    /**
     * Shared body for the series and id deeplink methods; both put their id under the same "id"
     * key and use the same event name.
     */
    private fun trackBookDetailsDeeplink(bookId: String, consumableId: String, deeplink: String, type: String) {
        val event = mapOf(
            "id" to bookId,
            "consumable_id" to consumableId,
            "deeplink" to deeplink,
            "deeplink_type" to type
        )
        dispatchEvent(ANALYTICS_BOOK_DETAILS_DEEPLINK_CLICKED, event, FIREBASE_PROVIDER)
    }

    fun trackSeriesDeeplink(seriesId: String, consumableId: String, deepLink: String, type: String) {
        trackBookDetailsDeeplink(seriesId, consumableId, deepLink, type)
    }

    fun trackIdDeeplink(id: String, consumableId: String, deepLink: String, type: String) {
        trackBookDetailsDeeplink(id, consumableId, deepLink, type)
    }

    /**
     * Uses sendEvent, so Firebase gets logActionWithFlag with the flag set to true.
     */
    fun trackInviteFriendClicked(consumableId: String) {
        val event = mapOf("consumable_id" to consumableId)
        sendEvent(ANALYTICS_INVITE_FRIENDS_ACTION_CLICKED, event, FIREBASE_PROVIDER)
    }

    fun trackUserGreetingViewClicked() {
        dispatchEvent(ANALYTICS_USER_GREETING_VIEW_CLICKED, mapOf(), FIREBASE_PROVIDER)
    }

    /**
     * Null or empty values are left out rather than sent empty; with both missing, the event goes
     * out with an empty map. It is sent once to Firebase and once to Braze, giving two delegate
     * records.
     */
    fun trackRafFeatureClicked(consumableId: String?, inviteCode: String?) {
        val event = HashMap<String, Any>()

        if (!consumableId.isNullOrEmpty()) {
            event["consumable_id"] = consumableId
        }
        if (!inviteCode.isNullOrEmpty()) {
            event["invite_code"] = inviteCode
        }

        sendEvent(ANALYTICS_RAF_FEATURE_CLICKED, event, FIREBASE_PROVIDER)
        sendEvent(ANALYTICS_RAF_FEATURE_CLICKED, event, BRAZE_PROVIDER)
    }

    fun trackExpandedBookDescription(commonBookProperties: MutableMap<String, Any>) {
        dispatchEvent(ANALYTICS_EVENT_EXPANDED_BOOK_DESCRIPTION, commonBookProperties, FIREBASE_PROVIDER)
    }

    fun trackNotificationsClicked(unseenMessagesCount: Int) {
        val event = HashMap<String, Any>()
        event["badge_count"] = unseenMessagesCount
        dispatchEvent(ANALYTICS_EVENT_NOTIFICATIONS_CLICKED, event, FIREBASE_PROVIDER)
    }

    fun trackBadgeCount(badgeCount: Int) {
        dispatchEvent(ANALYTICS_EVENT_BADGE_COUNT, mapOf("badge_count" to badgeCount), FIREBASE_PROVIDER)
    }

    fun trackExploreAnalytics(exploreAnalytics: ExploreAnalytics) {
        // Passes null where trackBookshelf passes book properties.
        dispatchEvent(ANALYTICS_EVENT_EXPLORE_INTERACTION, toExploreAnalyticsMap(exploreAnalytics, null), FIREBASE_PROVIDER)
    }

    fun trackEmptyBookshelfClicked() {
        // Goes through trackEventForProviders, so Firebase receives the property-less trackEvent
        // call rather than logAction.
        trackEventForProviders(ANALYTICS_EVENT_EMPTY_BOOKSHELF_CLICKED, FIREBASE_PROVIDER)
    }

    fun trackBookTypeSwitched(bookType: Int, commonBookProperties: MutableMap<String, Any>) {
        commonBookProperties["booktype"] = bookType
        dispatchEvent(ANALYTICS_EVENT_BOOK_TYPE_SWITCHED, commonBookProperties, FIREBASE_PROVIDER)
    }

    fun trackShareMenuOpenedForScreen(
        screen: String,
        bookListProperties: MutableMap<String, Any>
    ) {
        // referrer_main_screen always takes the current Analytics.screenName. screen uses the
        // given value unless it is empty, in which case it falls back to that same screen name.
        bookListProperties["referrer_main_screen"] = Analytics.screenName
        bookListProperties["screen"] = screen.ifEmpty { Analytics.screenName }
        dispatchEvent(ANALYTICS_EVENT_SHARE_MENU_OPENED, bookListProperties, FIREBASE_PROVIDER)
    }

    /**
     * Like trackShareMenuOpenedForScreen, but also accepts null, which falls back exactly as an
     * empty string does.
     */
    fun trackShareMenuOpened(
        screen: String?,
        commonBookProperties: MutableMap<String, Any>
    ) {
        commonBookProperties["referrer_main_screen"] = Analytics.screenName
        commonBookProperties["screen"] =
            if (screen.isNullOrEmpty()) Analytics.screenName else screen
        dispatchEvent(ANALYTICS_EVENT_SHARE_MENU_OPENED, commonBookProperties, FIREBASE_PROVIDER)
    }

    /**
     * Each non-null map gets the same five keys and is sent to Firebase and then to Braze. With
     * both maps present, four dispatches happen; with neither, nothing is sent. Inside apply, this
     * is the caller's map itself, so it is both modified and passed on.
     */
    fun trackShareTargetSelected(
        screen: String,
        shareTargetName: String,
        commonBookProperties: MutableMap<String, Any>? = null,
        bookListProperties: MutableMap<String, Any>? = null,
        targetSelectionMenuShown: Boolean,
        numberOfAppsInList: Int
    ) {
        commonBookProperties?.apply {
            set("referrer_main_screen", Analytics.screenName)
            set("screen", screen.ifEmpty { Analytics.screenName })
            set("selected_share_target", shareTargetName)
            set("target_selection_menu_was_shown", targetSelectionMenuShown)
            set("number_of_apps_in_list", numberOfAppsInList)
            dispatchEvent(ANALYTICS_EVENT_SHARE_MENU_TARGET_SELECTED, this, FIREBASE_PROVIDER)
            dispatchEvent(ANALYTICS_EVENT_SHARE_MENU_TARGET_SELECTED, this, BRAZE_PROVIDER)
        }

        bookListProperties?.apply {
            set("referrer_main_screen", Analytics.screenName)
            set("screen", screen.ifEmpty { Analytics.screenName })
            set("selected_share_target", shareTargetName)
            set("target_selection_menu_was_shown", targetSelectionMenuShown)
            set("number_of_apps_in_list", numberOfAppsInList)
            dispatchEvent(ANALYTICS_EVENT_SHARE_MENU_TARGET_SELECTED, this, FIREBASE_PROVIDER)
            dispatchEvent(ANALYTICS_EVENT_SHARE_MENU_TARGET_SELECTED, this, BRAZE_PROVIDER)
        }
    }

    fun trackPlayerUndoScrubbing() {
        dispatchEvent(ANALYTICS_EVENT_PLAYER_UNDO_SCRUBBING, HashMap(), FIREBASE_PROVIDER);
    }

    fun trackPlayerScrubbed(isLongScrubbing: Boolean) {
        val map = HashMap<String, Any>()
        map["scrubbing_speed_normal"] = isLongScrubbing
        dispatchEvent(ANALYTICS_EVENT_PLAYER_SCRUBBED, map, FIREBASE_PROVIDER)
    }

    /**
     * Braze receives the list as an array attribute, with no delegate record. Firebase gets the
     * codes joined by commas, e.g. ["en", "sv"] becomes "en,sv", through
     * setProviderUserProperties, which does record it.
     */
    fun trackSelectedLanguages(isoValues: List<String>) {
        setBrazeArray(
            "selected_languages",
            isoValues.toTypedArray()
        )

        for (provider in FIREBASE_PROVIDER) {
            setProviderUserProperties(
                mapOf(
                    "language_filter" to isoValues.joinToString(",")
                ),
                provider
            )
        }
    }

    fun trackProfilePrivacySetting(isProfilePrivate: Boolean) {
        // privacy_status is 1 for a private profile and 0 otherwise.
        val eventParams = mapOf("privacy_status" to if (isProfilePrivate) 1 else 0)
        dispatchEvent(
            ANALYTICS_EVENT_PROFILE_PRIVACY_SETTING_CLICKED,
            eventParams,
            FIREBASE_PROVIDER
        )
    }

    fun trackFeedbackSubmitted(exploreAnalytics: ExploreAnalytics, didApproveAction: Boolean) {
        // linkedMapOf keeps the keys in insertion order, and a null referrer is sent as an empty
        // string. trackFeedbackRevoked builds the same map without feedback_value.
        val event = linkedMapOf(
            "feedback_value" to didApproveAction,
            "referrer_page" to exploreAnalytics.pageSlug,
            "block_type" to exploreAnalytics.contentBlockType,
            "referrer_main_screen" to Analytics.screenName,
            "referrer" to (exploreAnalytics.referrer ?: ""),
            "consumable_id" to exploreAnalytics.consumableId
        )
        dispatchEvent(ANALYTICS_EVENT_FEEDBACK_SUBMITTED, event, FIREBASE_PROVIDER)
    }

    fun trackFeedbackRevoked(exploreAnalytics: ExploreAnalytics) {
        val event = linkedMapOf(
            "referrer_page" to exploreAnalytics.pageSlug,
            "block_type" to exploreAnalytics.contentBlockType,
            "referrer_main_screen" to Analytics.screenName,
            "referrer" to (exploreAnalytics.referrer ?: ""),
            "consumable_id" to exploreAnalytics.consumableId
        )
        dispatchEvent(ANALYTICS_EVENT_FEEDBACK_REVOKED, event, FIREBASE_PROVIDER)
    }

    /**
     * currency holds a Currency object when a code is given and an empty string otherwise. An
     * unrecognised code makes Currency.getInstance throw before sendEvent is reached.
     */
    fun trackStartTrial(
        subscriptionId: String,
        trialPrice: Long,
        currencyCode: String?
    ) {
        val event: MutableMap<String, Any> = HashMap();
        event["product_id"] = subscriptionId;
        event["price"] = trialPrice;
        event["currency"] = if (currencyCode != null ) Currency.getInstance(currencyCode) else "";
        sendEvent(ANALYTICS_START_TRIAL, event, FIREBASE_PROVIDER);
    }

    /**
     * Returns the provider's asynchronous Task for the app instance id without waiting on it; the
     * result may be null, as the type allows.
     */
    fun getFirebaseToken(): Task<String?> = firebaseProvider.get().getAppInstanceId()

    fun trackEpubReaderViewed() {
        dispatchEvent("epub_reader_viewed", HashMap(), FIREBASE_PROVIDER)
    }

    fun trackRestrictedContentLearnMore(
        lockedContentTypes: String,
        bookId: Int,
        consumableId: String
    ) {
        val event = mapOf(
            "bookId" to bookId,
            "consumable_id" to consumableId,
            "lockedContentType" to lockedContentTypes
        )

        // Joining the two arrays gives one list, Firebase then Braze. Unlike the paired dispatch
        // calls elsewhere, the delegate records this event only once.
        sendEvent(
            ANALYTICS_RESTRICTED_CONTENT_LEARNMORE_CLICKED,
            event,
            FIREBASE_PROVIDER + BRAZE_PROVIDER
        )
    }

    fun trackViewedPremiumContent(
        consumableId: String,
        coverUrl: String,
        deepLink: String,
        bookId: Int,
        bookTitle: String,
        lockedFormats: String
    ) {
        val event = mapOf(
            "bookId" to bookId,
            "title" to bookTitle,
            "consumable_id" to consumableId,
            "deeplink" to deepLink,
            "book_cover" to coverUrl,
            "lockedContentType" to lockedFormats
        )
        sendEvent(ANALYTICS_VIEWED_PREMIUM_CONTENT, event, FIREBASE_PROVIDER + BRAZE_PROVIDER)
    }

    fun trackTabBarSelected(id: String) {
        val event = HashMap<String, Any>()
        event["id"] = id
        dispatchEvent(ANALYTICS_TAB_BAR_SELECTED, event, FIREBASE_PROVIDER)
    }

    /**
     * Sets installation_source to the enum constant's name, "GOOGLE_PLAY", as a Firebase user
     * property, which makes a delegate record. It then sends the first-open event with no
     * properties through trackEventForProviders.
     */
    fun trackAppOpenedForFirstTime() {
        val data = HashMap<String, Any>().apply {
            put(PROPERTY_INSTALLATION_SOURCE, INSTALLATION_SOURCE.name)
        }
        for (provider in FIREBASE_PROVIDER) {
            setProviderUserProperties(data, provider)
        }
        trackEventForProviders(ANALYTICS_EVENT_APP_OPENED_FOR_THE_FIRST_TIME, FIREBASE_PROVIDER)
    }

    fun trackAudioPlayerViewed(isNewAudioPlayer: Boolean) {
        val event = HashMap<String, Any>()
        event[PROPERTY_IS_NEW_AUDIO_PLAYER] = isNewAudioPlayer
        sendEvent(ANALYTICS_EVENT_AUDIO_PLAYER_VIEWED, event, FIREBASE_PROVIDER)
    }

    /**
     * Both helpers resolve the Lazy on each call and run the block at once on the provider.
     */
    private fun applyBraze(block: (BrazeAnalyticsProvider) -> Unit) {
        block(brazeProvider.get())
    }

    private fun applyAdjust(block: (AdjustAnalyticsProvider) -> Unit) {
        block(adjustProvider.get())
    }

    /**
     * block_position falls back to contentBlockPosition when blockPos is -1. For example, blockPos
     * -1 with contentBlockPosition 4 sends 4, while blockPos 2 sends 2. A null referrer becomes an
     * empty string.
     */
    fun trackBookClicked(exploreAnalytics: ExploreAnalytics, consumableType: String) {
        val event = linkedMapOf(
            "referrer_main_screen" to Analytics.screenName,
            "referrer" to (exploreAnalytics.referrer ?: ""),
            "block_position" to exploreAnalytics
                .let { if (it.blockPos == -1) it.contentBlockPosition else it.blockPos },
            "book_position" to exploreAnalytics.bookPosition,
            "bookId" to exploreAnalytics.bookId,
            "block_type" to exploreAnalytics.contentBlockType,
            "referrer_page" to exploreAnalytics.pageSlug,
            "context" to exploreAnalytics.context,
            "consumable_id" to exploreAnalytics.consumableId,
            "consumable_type" to consumableType
        )
        dispatchEvent(ANALYTICS_EVENT_BOOK_CLICKED, event, FIREBASE_PROVIDER)
    }

    companion object {

        /**
         * The constant's name is the value written to installation_source, so renaming GOOGLE_PLAY
         * changes what is reported.
         */
        @Keep
        enum class InstallationSource {
            GOOGLE_PLAY;
        }

        /**
         * Provider name arrays passed to the dispatch methods; each string must be a key of
         * analyticsProviders.
         */
        val FIREBASE_PROVIDER = arrayOf("Firebase")
        private val BRAZE_PROVIDER = arrayOf("Braze")
        private val ADJUST_PROVIDER = arrayOf(AdjustAnalyticsProvider.getName())
        /**
         * JvmName is needed because the default getter names would clash on the JVM with
         * getFirebaseProviders() and getBrazeProviders(), which are declared below.
         */
        @get:JvmName("firebaseProviders") val firebaseProviders: Array<String> get() = FIREBASE_PROVIDER
        @get:JvmName("brazeProviders") val brazeProviders: Array<String> get() = BRAZE_PROVIDER
        /**
         * This order sets the order of every fan-out over all providers: Firebase, Adjust, Braze.
         */
        val allProviders = arrayOf(
            "Firebase",
            AdjustAnalyticsProvider.getName(),
            "Braze"
        )
        private val INSTALLATION_SOURCE = InstallationSource.GOOGLE_PLAY

        /**
         * Events sent without a chosen provider set go to every provider.
         */
        fun defaultProviders(): Array<String> = allProviders

        /**
         * Value reported by buildBookFormatFilter when both formats are selected.
         */
        private const val E_BOOK_AND_A_BOOK_FILTER = "A,E"

        const val PROPERTY_INSTALLATION_SOURCE = "installation_source"
        private const val PROPERTY_IS_NEW_AUDIO_PLAYER = "is_new_audio_player"
        private const val PREVIEW_UPGRADE_PROPERTY = "preview_upgrade"
        private const val ANALYTICS_EVENT_AUDIO_PLAYER_VIEWED = "audio_player_viewed"
        private const val ANALYTICS_EVENT_BOOK_CLICKED = "book_clicked"
        private const val ANALYTICS_TAB_BAR_SELECTED = "tab_bar_selected"
        private const val ANALYTICS_EVENT_APP_OPENED_FOR_THE_FIRST_TIME =
            "app_opened_for_first_time"
        private const val ANALYTICS_CREATED_ACCOUNT = "created_account"
        private const val ANALYTICS_PREVIEW_PLAYED = "preview_played"
        private const val ANALYTICS_EVENT_START_CONSUMING = "start_consuming"
        private const val ANALYTICS_PURCHASED_SUBSCRIPTION = "purchased_subscription"
        private const val ANALYTICS_START_TRIAL = "StartTrial"
        private const val ANALYTICS_EVENT_NEXT_ACTION_PERFORMED = "next_action_performed"
        private const val ANALYTICS_USER_SIGNED_IN = "user_signed_in"
        private const val ANALYTICS_INVITE_FRIENDS_ACTION_CLICKED = "invite_friend_clicked"
        private const val ANALYTICS_USER_GREETING_VIEW_CLICKED = "user_greeting_view_clicked"
        private const val ANALYTICS_RAF_FEATURE_CLICKED = "raf_feature_clicked"
        private const val ANALYTICS_EVENT_FINISHED_BOOK = "finished_book"
        private const val ANALYTICS_EVENT_PLAY_PAUSE = "player_play_pause"
        private const val ANALYTICS_EVENT_CHAPTER_SWITCHED = "chapter_switched"
        private const val ANALYTICS_EVENT_JUMP_TO_PAGE = "jump_to_page"
        private const val ANALYTICS_EVENT_PUT_BOOK_OFFLINE = "put_book_offline"
        private const val ANALYTICS_EVENT_OPEN_CHAPTER_LIST = "open_chapter_list"
        private const val ANALYTICS_BOOKSHELF = "bookshelf"
        private const val ANALYTICS_LOAD_CUSTOM_BOOKMARK = "load_custom_bookmark"
        private const val ANALYTICS_STORE_CUSTOM_BOOKMARK = "store_custom_bookmark"
        private const val ANALYTICS_EVENT_EXPANDED_BOOK_DESCRIPTION = "expanded_book_description"
        private const val ANALYTICS_BOOK_DETAILS_DEEPLINK_CLICKED = "book_details_deeplink_clicked"
        private const val ANALYTICS_EVENT_NOTIFICATIONS_CLICKED = "notifications_clicked"
        private const val ANALYTICS_EVENT_BADGE_COUNT = "badge_count"
        private const val ANALYTICS_EVENT_EXPLORE_INTERACTION = "explore_interaction"
        private const val ANALYTICS_EVENT_EMPTY_BOOKSHELF_CLICKED = "empty_bookshelf_clicked"
        private const val ANALYTICS_EVENT_BOOK_TYPE_SWITCHED = "book_type_switched"
        private const val ANALYTICS_EVENT_SHARE_MENU_OPENED = "share_menu_opened"
        private const val ANALYTICS_EVENT_SHARE_MENU_TARGET_SELECTED = "share_menu_target_selected"
        private const val ANALYTICS_EVENT_PLAYER_SCRUBBED = "player_scrubbed"
        private const val ANALYTICS_EVENT_PLAYER_UNDO_SCRUBBING = "player_undo_scrubbing"
        private const val ANALYTICS_EVENT_PROFILE_PRIVACY_SETTING_CLICKED = "profile_privacy_setting"
        private const val ANALYTICS_EVENT_FEEDBACK_SUBMITTED = "feedback_submitted"
        private const val ANALYTICS_EVENT_FEEDBACK_REVOKED = "feedback_revoked"
        private const val ANALYTICS_RESTRICTED_CONTENT_LEARNMORE_CLICKED =
            "restricted_content_learnmore_clicked"
        private const val ANALYTICS_VIEWED_PREMIUM_CONTENT = "viewed_premium_content"
        private const val ANALYTICS_SWITCHED_LOGIN_SIGNUP = "switched_login_signup"
        private const val ANALYTICS_EVENT_APP_THEME_CHANGED = "app_theme_changed"
        private const val ANALYTICS_EVENT_CONCURRENT_PAUSE_MESSAGE = "concurrent_pause_message"
        private const val ANALYTICS_EVENT_LIVE_LISTENERS_CONNECT = "live_listeners_connect"
        private const val ANALYTICS_EVENT_LIVE_LISTENERS_CONNECTED = "live_listeners_connected"
        private const val ANALYTICS_EVENT_PLAYER_PAUSED_DUE_TO_INACTIVITY =
            "player_paused_due_to_inactivity"

        /**
         * Return the same array instances as the firebaseProviders and brazeProviders properties.
         */
        fun getFirebaseProviders() = FIREBASE_PROVIDER

        fun getBrazeProviders() = BRAZE_PROVIDER
    }
}
