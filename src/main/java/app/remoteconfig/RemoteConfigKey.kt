/*
 * Pairs each feature flag or setting with the exact parameter name stored in Firebase Remote
 * Config and the kind of value it holds. RemoteConfigRepository.getValue reads the type to pick
 * the matching typed getter, then returns the result as Any. Callers such as the extension
 * functions cast that result back, so a cast must match the type declared here. Changing a type
 * without updating every caller's cast makes that cast throw ClassCastException at runtime.
 * Renaming a constant is safe, but editing its string makes it read a different remote parameter.
 */
package app.remoteconfig

/**
 * @see [RemoteConfigRepository.getValue]
 */
enum class RemoteConfigKey(val string: String, val type: RemoteConfigType<*>) {
    PREVIEW_MODE_ANDROID("preview_mode_android", RemoteConfigType.BooleanType()),
    FREE_SUBSCRIPTION_AVAILABLE("free_subscription_available", RemoteConfigType.StringType()),
    SHOW_NEW_IAS_DESIGN("show_new_IAS_design", RemoteConfigType.BooleanType()),
    /**
     * The constant name and the parameter string differ here, so lookups use the string "test".
     */
    A_STRING("test", RemoteConfigType.StringType()),
    A_LONG("aLong", RemoteConfigType.LongType()),
    A_DOUBLE("aDouble", RemoteConfigType.DoubleType()),
    INTEREST_PICKER_ENABLED("interest_picker_enabled", RemoteConfigType.BooleanType()),
    LANGUAGE_PICKER_LANGUAGES("language_picker_languages", RemoteConfigType.StringType()),
    MOCK_ATTRIBUTION_GOOGLE("attribution_google", RemoteConfigType.BooleanType()),
    MOCK_ATTRIBUTION_FACEBOOK("attribution_facebook", RemoteConfigType.BooleanType()),
    EXPLORE_FRONTPAGE_VARIANT("explore_frontpage_variant", RemoteConfigType.StringType()),
    /**
     * Declared as a string rather than a boolean; isAuthorNarratorBioShown compares it against "0"
     * instead of casting it to Boolean.
     */
    AUTHOR_NARRATOR_BIO_SHOW("author_narrator_bio_show", RemoteConfigType.StringType()),
    /**
     * Constructor arguments may span several lines; only the string and type matter to getValue.
     */
    EMAIL_VERIFICATION_BANNER_ENABLED(
        "email_verification_banner_enabled",
        RemoteConfigType.BooleanType()
    ),

    EMAIL_VERIFICATION_TEST_ENABLED(
        "email_verification_test_enabled",
        RemoteConfigType.BooleanType()
    ),
    EMAIL_VERIFICATION_VERIFY_LATER_ENABLED(
        "email_verification_verify_later_button_enabled",
        RemoteConfigType.BooleanType()
    ),
    REFER_A_FRIEND_ENABLED(
        "refer_a_friend_enabled",
        RemoteConfigType.BooleanType()
    ),
    /**
     * Though the name suggests a switch, this is a StringType, so getValue returns a String and
     * callers must cast to String.
     */
    DESIGN_SYSTEM_BUTTON_IN_REVIEWS(
        "ds_button_enabled",
        RemoteConfigType.StringType()
    ),
    PROMOTION_BANNER_ENABLED(
        "onboarding_usp_promotion_banner_enabled",
        RemoteConfigType.BooleanType()
    ),
    IMPROVED_TITLES_ENABLED(
        "improved_titles_inspirational_pages_android",
        RemoteConfigType.BooleanType()
    ),
    PREVIEW_ACCOUNT_ENABLED(
        "preview_account_android_enabled",
        RemoteConfigType.BooleanType()
    ),
    SEARCH_VARIANT(
        "search_variant",
        RemoteConfigType.StringType()
    ),
    INSPIRATIONAL_PAGE_VARIANT(
        "inspirational_page_variant",
        RemoteConfigType.StringType()
    ),
    NEW_SUBSCRIPTION_SELECTION_ENABLED(
        "new_subscription_selection_enabled_android",
        RemoteConfigType.BooleanType()
    ),
    NUMBERED_TOP_LIST(
        "numbered_toplist_enabled",
        RemoteConfigType.BooleanType()
    ),
    HIDE_READING_GOAL_ENTRY_SCREEN(
        "reading_goal_hide_entry_screen",
        RemoteConfigType.BooleanType()
    ),
    NEW_SUBSCRIPTION_SETTINGS_ENDPOINT_ENABLED(
        "new_subscription_settings_endpoint",
        RemoteConfigType.BooleanType()
    ),
    FACEBOOK_SIGNUP_ENABLED(
        "auth_facebook_create_enabled",
        RemoteConfigType.BooleanType()
    ),
    IS_TRAILER_ENABLED(
        "immersive_trailer_enabled",
        RemoteConfigType.BooleanType()
    ),
    NEW_SLEEP_TIMER_AND_PLAYBACK_SPEED(
        "new_sleep_timer_and_playback_speed",
        RemoteConfigType.BooleanType()
    ),
    NEW_SLEEP_TIMER_DONE(
        "new_after_sleep_screen",
        RemoteConfigType.BooleanType()
    ),
    IS_SEARCH_PAGES_ENABLED(
        "search_pages_enabled",
        RemoteConfigType.BooleanType()
    ),
    NEW_PLAYER(
        "updated_player_design_2022_android",
        RemoteConfigType.BooleanType()
    ),
    OHB_NEW_DESIGN_ENABLED(
        "OHB_new_design_enabled",
        RemoteConfigType.BooleanType()
    ),
    FINISHED_BOOK_FLOW_VARIANT(
        "finished_book_flow_variant",
        RemoteConfigType.StringType()
    ),
    /**
     * A LongType, so getValue returns a boxed Long that callers cast to Long.
     */
    FINISHED_BOOK_FLOW_THRESHOLD(
        "finished_book_flow_threshold",
        RemoteConfigType.LongType()
    ),
    OHB_FEEDBACK_VIEW_ENABLED(
        "ohb_feedback_view_enabled",
        RemoteConfigType.BooleanType()
    ),
    /**
     * The last entry has no trailing comma; adding a constant after it means adding one here.
     */
    OHB_BOOKSHELF_VIEW_ENABLED(
        "ohb_bookshelf_view_enabled",
        RemoteConfigType.BooleanType()
    )
}
