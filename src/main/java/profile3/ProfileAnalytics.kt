/*
 * Builds named profile events with property maps and sends them through the injected
 * AnalyticsService. Most public methods funnel into track, which targets the Firebase provider set
 * and either attaches the properties or sends a bare event when given null. trackForBraze also
 * dispatches the same event to the Braze providers, and trackPublicProfileOpened goes to Braze
 * alone. The class keeps no state of its own, so its methods can be called in any order.
 */
package profile3

import com.galdemex.base.analytics.AnalyticsService
import javax.inject.Inject

class ProfileAnalytics @Inject constructor(
    private val service: AnalyticsService
) {
    /**
     * A non-null map, even an empty one, goes through sendEvent with its properties; null data
     * makes the let skip, so the elvis branch sends a bare event by name.
     */
    private fun track(name: String, data: Map<String, Any>? = null) {
        data?.let {
            service.sendEvent(eventName = name, properties = it, providers = AnalyticsService.firebaseProviders)
        } ?: service.trackEventForProviders(eventName = name, providers = AnalyticsService.firebaseProviders)
    }
    
    /**
     * Sends to Firebase through track first, then passes the same name and data to the Braze
     * providers, so the event reaches both provider sets.
     */
    private fun trackForBraze(name: String, data: Map<String, Any>) {
        track(name, data)
        service.dispatchEvent(eventName = name, properties = data, providers = AnalyticsService.brazeProviders)
    }





    fun trackNameEdit(isEdit: Boolean) {
        trackForBraze(
            name = "myprofile_add_name", 
            data = mapOf("isEdit" to isEdit)
        )
    }

    fun trackPictureAdded(source: PermissionType) {
        track(
            name = "myprofile_add_picture", 
            data = mapOf("source" to source.label)
        )
    }
    fun trackUnfollowClicked(action: String, entityId: String, entityType:String, screenName: String) {
        val data = mapOf(
            "action" to action,
            "entity_id" to entityId,
            "entity_type" to entityType,
            "screen" to screenName
        )
        track("list_of_entities_unfollow_clicked", data)

    }
    fun trackDeeplinkClicked ( entityId: String, screenName: String, entityType:String) {
        val data = mapOf(
            "entity_id" to entityId,
            "screen" to screenName,
            "entity_type" to entityType,
        )
        track("list_of_entities_deeplink_clicked", data)

    }

    /**
     * Sends the enum's label, not its constant name; for example, READING_GOAL goes out as
     * ListeningGoal.
     */
    fun trackListItemClicked(itemName: SettingsPage) {
        track(
            name = "myprofile_list_item_clicked", 
            data = mapOf("item_name" to itemName.label)
        )
    }


    // quotation marks are stripped from the reason before it is sent
    fun trackPictureRejected(reason: String) {
        trackForBraze(
            name = "myprofile_picture_rejected",
            data = mapOf("reason" to reason.replace("\"",""))
        )
    }
    /**
     * Calls the service directly instead of track, so this event goes only to Braze and carries an
     * empty property map rather than null.
     */
    fun trackPublicProfileOpened() {
        val emptyData = emptyMap<String, Any>()

        service.sendEvent(
            eventName = "public_profile_opened",
            properties = emptyData,
            providers = AnalyticsService.brazeProviders
        )
    }

    /**
     * entity_id is always present; each optional argument is written under the action key only
     * when it is non-null.
     */
    fun trackFollowerRemoved(followerId: String, action:String? = null, action2:String? = null) {
        val data = mutableMapOf(
            "entity_id" to followerId
        )
        action?.let {
            data["action"] = it
        }
        action2?.let {
            data["action"] = it
        }
        track(
            name = "followers_list_remove_user",
            data = data
        )
    }

    /**
     * Passing null data makes track send the event with no properties through
     * trackEventForProviders.
     */
    fun trackRemoveNameConfirmed() {
        track(
            name = "myprofile_remove_name_confirmed", data = null
        )
    }

    fun trackRemoveNameInitial() {
        track(
            name = "myprofile_remove_name_initial", data = null
        )
    }

    fun trackRemovePicture() {
        track(
            name = "myprofile_remove_picture", data = null
        )
    }

    /**
     * action is added only when non-null, so the map holds either one or two entries.
     */
    fun trackFollowingClicked(userId: String, action:String?) {
        val data = mutableMapOf(
            "user_id" to userId
        )
        action?.let {
            data["action"] = it
        }
        track(
            name = "public_profile_following_clicked",
            data = data
        )
    }

    fun trackFollowersClicked(userId: String) {
        track(
            name = "myprofile_followers_clicked", 
            data = mapOf("user_id" to userId)
        )
    }

    fun trackFollowingListClicked(userId: String) {
        track(
            name = "myprofile_following_clicked", 
            data = mapOf("user_id" to userId)
        )
    }

    /**
     * clicked_item and entry_point are sent as the raw ints given. A PUBLIC profile uses the
     * public_profile_viewed name, which trackPublicProfileViewed also sends, but here it carries
     * different properties.
     */
    fun trackProfileViewed(profileType: ProfileType,  clickedItem:Int,  entryPoint:Int) {
        val data = mapOf(
            "clicked_item" to clickedItem,
            "entry_point" to entryPoint
        )
        // The when is an exhaustive expression over ProfileType, so adding a constant stops this
        // compiling until it is given an event name.
        val eventName = when (profileType) {
            ProfileType.PERSONAL -> "profile_viewed"
            ProfileType.PUBLIC -> "public_profile_viewed"

        }
        track(
            name = eventName,
            data = data
        )
    }

    fun trackPublicProfilePressed(clickedItem:Int,  entryPoint:Int, profileId:String) {
        val data = mapOf(
            "clicked_item" to clickedItem,
            "entry_point" to entryPoint,
            "profile_id" to profileId
        )
        track(
            name = "public_profile_pressed",
            data = data
        )
    }

    fun trackPublicProfileViewed(privacyStatus:Boolean,  profileId:String) {
        val data = mapOf(
            "privacy_status" to privacyStatus,
            "profile_id" to profileId
        )
        track(
            name = "public_profile_viewed",
            data = data
        )
    }

}
