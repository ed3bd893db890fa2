/*
 * Settings list entries. Each label is sent as item_name by trackListItemClicked, so renaming a
 * label changes the reported value. Several labels differ from their constant names; for example,
 * PRIVACY_SETTINGS sends Privacy.
 */
package profile3

enum class SettingsPage(val label: String){

    ACCOUNT_SETTINGS("AccountSettings"),
    APP_SETTINGS("AppSettings"),
    SUBSCRIPTION_SETTINGS("SubscriptionSettings"),
    PRIVACY_SETTINGS("Privacy"),
    OFFLINE_BOOKS("OfflineBooks"),
    REFER_A_FRIEND("ReferAFriend"),
    MY_STATS("MyStats"),
    READING_GOAL("ListeningGoal"),
    ACHIEVEMENTS("Achievements"),
    YEARLY_REVIEW("RenriVel"),
    BADGES("Badges"),
    HELP_CENTER("HelpCenter"),
    TERMS_AND_CONDITIONS("TermsAndConditions"),
    CHANGE_PASSWORD("ChangePassword"),
    LOGOUT("Logout"),
    SIGN_UP("Signup"),
    THINGS_I_FOLLOW("FollowList"),
    MY_REVIEWS("MyReviews")

}
