/*
 * Turns subscription screen actions into analytics events. Each public method owns one fixed event
 * name, or picks one of two from a flag. It may build a parameter map, then forwards the event to
 * the injected AnalyticsService2 through logEvent or logEventWithParams. Most methods also write a
 * Timber debug line before sending. The class holds no state besides that service, so its methods
 * are independent and can be called in any order. Value types differ between methods: some turn
 * numbers and booleans into Strings, others pass Int or Boolean as they are.
 */
package subscription.analytics

import com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel.TimeToSpendUIModel as TimeToSpendUiModel
import javax.inject.Inject
import timber.log.Timber

class SubscriptionAnalytics @Inject constructor(private val analyticsService: AnalyticsService2) {

    /**
     * Fills the map only when uiModel is non-null, turning each field into a String with toString.
     * A null uiModel gives an empty map, so the event is still sent, just without parameters. Keys
     * are camelCase, unlike the snake_case keys elsewhere. validFor comes from timeLeftSeconds and
     * bonusTimeSeconds from bonusTimeLeftSeconds.
     */
    private fun buildTimeToSpendParams(uiModel: TimeToSpendUiModel?): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            uiModel?.let {
                this["hasExpired"] = it.expired.toString()
                this["validFor"] = it.timeLeftSeconds.toString()
                this["totalTimeSeconds"] = it.totalTimeSeconds.toString()
                this["bonusTimeSeconds"] = it.bonusTimeLeftSeconds.toString()
                this["renewalDate"] = it.renewalDateTime.toString()
                this["referralCode"] = it.referralCode.toString()
            }
        }
    }

    fun logConfirmationButtonPressed(productName: String) {
        Timber.d("confirmation_button_pressed product_name : $productName")
        val params = mutableMapOf<String, Any>("product_name" to productName)
        analyticsService.logEventWithParams("confirmation_button_pressed", params)
    }

    fun logSubConfirmationContinueClicked() {
        Timber.d("sub_confirmation_continue_clicked")
        analyticsService.logEvent("sub_confirmation_continue_clicked")
    }

    /**
     * subscriptionType is sent as an Int, not turned into a String.
     */
    fun logSubConfirmationShown(subscriptionType: Int) {
        Timber.d("sub_confirmation_shown count : $subscriptionType")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("sub_confirmation_shown", params)
    }

    fun logSubscriptionConfirmationShown() {
        Timber.d("subscription_confirmation_shown")
        analyticsService.logEvent("subscription_confirmation_shown")
    }

    fun logSubConfirmationTermsClicked() {
        Timber.d("sub_confirmation_terms_clicked")
        analyticsService.logEvent("sub_confirmation_terms_clicked")
    }

    /**
     * Besides the event, this reports a conversion under a fixed id, so each call produces two
     * backend calls.
     */
    fun logStartFreeSubscription() {
        Timber.d("start_free_subscription")
        analyticsService.logEvent("start_free_subscription")
        analyticsService.trackConversion("74q8yy")
    }

    /**
     * true sends change_sub_compare_plans_clicked and false sends
     * sub_selection_compare_plans_clicked.
     */
    fun logComparePlansClicked(isChangeSubscription: Boolean) {
        val event = if (isChangeSubscription) {
            "change_sub_compare_plans_clicked"
        } else {
            "sub_selection_compare_plans_clicked"
        }
        Timber.d(event)
        analyticsService.logEvent(event)
    }

    /**
     * is_trial is sent only on the non-change path. For example, (2, true, true) sends
     * change_sub_cta_clicked with {subscription_type=2}, while (2, true, false) sends
     * sub_selection_sub_clicked with {subscription_type=2, is_trial=true}.
     */
    fun logSubSelectionSubClicked(
        subscriptionType: Int,
        isTrial: Boolean,
        isChangeSubscription: Boolean
    ) {
        Timber.d("sub_selection_sub_clicked subscription_type : $subscriptionType - is_trial : $isTrial")
        // Mutable so that the else branch can add is_trial before the map is sent.
        val params = mutableMapOf<String, Any>("subscription_type" to subscriptionType)
        val event = if (isChangeSubscription) {
            "change_sub_cta_clicked"
        } else {
            // A side effect inside the if expression; the branch's value is still the event-name
            // string on the next line.
            params["is_trial"] = isTrial
            "sub_selection_sub_clicked"
        }
        analyticsService.logEventWithParams(event, params)
    }


    /**
     * Same flag-to-name choice as logComparePlansClicked, with change_sub_shown or
     * sub_selection_shown.
     */
    fun logSubscriptionShown(isChangeSubscription: Boolean) {
        val event = if (isChangeSubscription) {
            "change_sub_shown"
        } else {
            "sub_selection_shown"
        }
        Timber.d(event)
        analyticsService.logEvent(event)
    }

    fun logTimeIsUpUpgradeClicked(productName: String) {
        Timber.d("subscription_time_is_up_upgrade_clicked product_name : $productName")
        val params = mutableMapOf<String, Any>("product_name" to productName)
        analyticsService.logEventWithParams("subscription_time_is_up_upgrade_clicked", params)
    }

    fun logSubscriptionTimeLeftShown() {
        Timber.d("subscription_time_left_shown")
        analyticsService.logEvent("subscription_time_left_shown")
    }

    /**
     * hasExpired goes out as the String "true" or "false", matching the key and format used by
     * buildTimeToSpendParams.
     */
    fun logTimeLeftStatusChanged(hasExpired: Boolean) {

        Timber.d("%s %s", "tls_status_changed", hasExpired)
        val params = mapOf<String, Any>("hasExpired" to hasExpired.toString())
        analyticsService.logEventWithParams("tls_status_changed", params)
    }

    /**
     * Accepts a null uiModel; in that case the event carries an empty map.
     */
    fun logTimeLeftInviteAFriendClicked(uiModel: TimeToSpendUiModel?) {
        val params = buildTimeToSpendParams(uiModel)

        // Reads the values back from the built map, so they are already Strings, or null for every
        // key when uiModel was null.
        Timber.d("time_left_invite_a_friend_clicked hasExpired : ${params["hasExpired"]} - validFor : ${params["validFor"]} - totalTimeSeconds : ${params["totalTimeSeconds"]} - bonusTimeSeconds : ${params["bonusTimeSeconds"]} - renewalDate : ${params["renewalDate"]} - referralCode : ${params["referralCode"]}")
        analyticsService.logEventWithParams("time_left_invite_a_friend_clicked", params)
    }

    fun logSubscriptionButtonPressed() {
        Timber.d("subscription_button_pressed")
        analyticsService.logEvent("subscription_button_pressed")
    }

    fun logSubscriptionImagesCarouselShown() {
        Timber.d("subscription_images_carousel_shown")
        analyticsService.logEvent("subscription_images_carousel_shown")
    }

    /**
     * position is turned into a String, so 3 is sent as "3".
     */
    fun logSubscriptionPointViewedFirstTime(position: Int) {
        Timber.d("subscription_point_viewed_first_time position : $position")
        val params = mapOf<String, Any>("position" to position.toString())
        analyticsService.logEventWithParams("subscription_point_viewed_first_time", params)
    }

    /**
     * count is turned into a String, unlike logSubConfirmationShown, which keeps its Int.
     */
    fun logSubscriptionPointsShown(count: Int) {
        Timber.d("subscription_points_shown count : $count")
        val params = mapOf<String, Any>("count" to count.toString())
        analyticsService.logEventWithParams("subscription_points_shown", params)
    }

    /**
     * The event sent is subscription_upgrade_shown, not a name derived from the method.
     */
    fun logPelsaTiaShown() {
        Timber.d("subscription_upgrade_shown")
        analyticsService.logEvent("subscription_upgrade_shown")
    }

    /**
     * Also reports a conversion under a second fixed id, different from the one in
     * logStartFreeSubscription.
     */
    fun logGetUnlimitedOkClicked() {
        Timber.d("get_unlimited_ok_clicked")
        analyticsService.logEvent("get_unlimited_ok_clicked")
        analyticsService.trackConversion("3gqgo4")
    }

    /**
     * Unlike most methods here, this one writes no Timber line.
     */
    fun logWelcomePageUpgradeClicked() {
        analyticsService.logEvent("welcome_page_upgrade_clicked")
    }

    fun logHowDoesItWorkPageShown() {
        Timber.d("how_does_it_work_page_shown")
        analyticsService.logEvent("how_does_it_work_page_shown")
    }

    fun logSubscriptionTimeIsUpShown() {
        Timber.d("subscription_time_is_up_shown")
        analyticsService.logEvent("subscription_time_is_up_shown")
    }

    fun logRafGuideCheckRemainingTimeClicked() {
        Timber.d("raf_guide_check_remaining_time_clicked")
        analyticsService.logEvent("raf_guide_check_remaining_time_clicked")
    }

    fun logRafGuideInviteFriendClicked() {
        Timber.d("raf_guide_invite_friend_clicked")
        analyticsService.logEvent("raf_guide_invite_friend_clicked")
    }

    fun logRafGuideScrolled() {
        Timber.d("raf_guide_scrolled")
        analyticsService.logEvent("raf_guide_scrolled")
    }

    fun logRafGuideUpgradeClicked() {
        Timber.d("raf_guide_upgrade_clicked")
        analyticsService.logEvent("raf_guide_upgrade_clicked")
    }

    /**
     * Sends the event only, with no Timber line and no parameters.
     */
    fun logViewBookDetailClicked() {
        analyticsService.logEvent("view_book_detail_clicked")
    }

    fun logExploreAppClicked() {
        analyticsService.logEvent("explore_app_clicked")
    }

    fun logMultisubscriptionProductSelected(productName: String) {
        Timber.d("multisubscription_product_selected product_name : $productName")
        val params = mutableMapOf<String, Any>("product_name" to productName)
        analyticsService.logEventWithParams("multisubscription_product_selected", params)
    }

    /**
     * Map values are non-null Any, so a null name is replaced with an empty string. For example,
     * (null, "x") sends {productgroup_name="", product_name="x"}.
     */
    fun logMultisubscriptionCtaClicked(productGroupName: String?, productName: String?) {
        Timber.d("multisubscription_cta_clicked productgroup_name : $productGroupName - product_name : $productName")
        val params = mutableMapOf<String, Any>(
            "productgroup_name" to (productGroupName ?: ""),
            "product_name" to (productName ?: "")
        )
        analyticsService.logEventWithParams("multisubscription_cta_clicked", params)
    }

    fun logMultisubscriptionSelectPageShown() {
        Timber.d("multisubscription_selectpage_shown")
        analyticsService.logEvent("multisubscription_selectpage_shown")
    }

    /**
     * A null group name is sent as an empty string for the same reason.
     */
    fun logMultisubscriptionSelectTabShown(productGroupName: String?) {
        Timber.d("multisubscription_selecttab_shown productgroup_name : $productGroupName")
        val params = mutableMapOf<String, Any>("productgroup_name" to (productGroupName ?: ""))
        analyticsService.logEventWithParams("multisubscription_selecttab_shown", params)
    }

    fun logSubsettingsErrorGeneralShown() {
        Timber.d("subsettings_error_general_shown")
        analyticsService.logEvent("subsettings_error_general_shown")
    }

    fun logSubsettingsErrorNoInternetShown() {
        Timber.d("subsettings_error_nointernet_shown")
        analyticsService.logEvent("subsettings_error_nointernet_shown")
    }

    fun logSubsettingsGetStartedClicked() {
        Timber.d("subsettings_getstarted_clicked")
        analyticsService.logEvent("subsettings_getstarted_clicked")
    }

    /**
     * subscriptionType is a String in this group of methods, while the cancel and change methods
     * below take an Int. The Timber line omits the parameter.
     */
    fun logSubsettingsManageFamilyClicked(subscriptionType: String) {
        Timber.d("subsettings_manage_family_clicked")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_manage_family_clicked", params)
    }

    /**
     * Sends both the redirect URL and the subscription type in one map.
     */
    fun logSubsettingsManageSubRedirectClicked(redirectUrl: String, subscriptionType: String) {
        Timber.d("subsettings_manage_sub_redirect_clicked")
        val params = mutableMapOf<String, Any>(
            "redirect_url" to redirectUrl,
            "subscription_type" to subscriptionType
        )
        analyticsService.logEventWithParams("subsettings_manage_sub_redirect_clicked", params)
    }

    fun logSubsettingsManageSubClicked(subscriptionType: String) {
        Timber.d("subsettings_manage_sub_clicked")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_manage_sub_clicked", params)
    }

    fun logSubsettingsNextPaymentClicked(subscriptionType: String) {
        Timber.d("subsettings_nextpayment_clicked")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_nextpayment_clicked", params)
    }

    fun logSubsettingsNoSubscriptionShown() {
        Timber.d("subsettings_nosubscription_shown")
        analyticsService.logEvent("subsettings_nosubscription_shown")
    }

    fun logSubsettingsRemainingTimeClicked(subscriptionType: String) {
        Timber.d("subsettings_remainingtime_clicked")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_remainingtime_clicked", params)
    }


    fun logSubsettingsOpened(subscriptionType: String) {
        Timber.d("subsettings_opened")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_opened", params)
    }

    fun logSubsettingsUpgradeClicked(subscriptionType: String) {
        Timber.d("subsettings_upgrade_clicked")
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_upgrade_clicked", params)
    }

    /**
     * Sends no Timber line, and subscription_type goes out as an Int.
     */
    fun logSubsettingsCancelSubClicked(subscriptionType: Int) {
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_cancel_sub_clicked", params)
    }

    /**
     * Same shape as the cancel event: an Int subscription type and no Timber line.
     */
    fun logSubsettingsChangeSubClicked(subscriptionType: Int) {
        val params = mapOf<String, Any>("subscription_type" to subscriptionType)
        analyticsService.logEventWithParams("subsettings_change_sub_clicked", params)
    }

    fun onSubConfirmationCheckoutClicked() {
        Timber.d("sub_confirmation_checkout_clicked")
        analyticsService.logEvent("sub_confirmation_checkout_clicked")
    }

    /**
     * expanded is sent as a Boolean, not turned into a String as in logTimeLeftStatusChanged.
     */
    fun onCompareToggled(expanded: Boolean) {
        val params = mapOf<String, Any>("expanded" to expanded)
        Timber.d("sub_selection_compare_toggled expanded : $expanded")
        analyticsService.logEventWithParams("sub_selection_compare_toggled", params)
    }

    fun onSelect() {
        Timber.d("sub_customisation_select_clicked")
        analyticsService.logEvent("sub_customisation_select_clicked")
    }

    /**
     * index is sent as an Int.
     */
    fun onProductClick(index: Int) {
        val params = mapOf<String, Any>("index" to index)
        Timber.d("sub_selection_product_clicked index : $index")
        analyticsService.logEventWithParams("sub_selection_product_clicked", params)
    }

    /**
     * All three values keep their native types. The Timber line prints the map's toString, for
     * example {view_item_list_size=4, current_product_id_exist=true, has_groups=false}.
     */
    fun openChangeSubscription(viewItemListSize: Int, currentProductIdExist: Boolean, hasGroups: Boolean) {
        val params = mapOf<String, Any>(
            "view_item_list_size" to viewItemListSize,
            "current_product_id_exist" to currentProductIdExist,
            "has_groups" to hasGroups,
        )
        Timber.d("change_sub_opened $params")
        analyticsService.logEventWithParams("change_sub_opened", params)
    }

    /**
     * The single flag is sent as a Boolean, and the whole map is printed to Timber.
     */
    fun openSubscription(currentProductIdExist: Boolean) {
        val params = mapOf<String, Any>("current_product_id_exist" to currentProductIdExist)
        Timber.d("sub_selection_opened $params")
        analyticsService.logEventWithParams("sub_selection_opened", params)
    }
}
