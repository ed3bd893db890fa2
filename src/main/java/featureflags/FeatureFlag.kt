/*
 * Declares each feature toggle as an enum entry that pairs a Kotlin constant with its string key
 * (flagName), a saveToPref switch and a fallback defaultValue. FlagRepository's single-flag reads,
 * writes and observations take these entries, and Flags wraps many of them in named accessors, so
 * callers refer to a toggle by constant rather than by string. All entries set saveToPref to true
 * and pass defaultValue explicitly; seven default to true and the rest to false.
 */
package featureflags

/**
 * flagName often differs from the constant's own name (NEW_PLAYER_SCREEN carries
 * "UPDATED_PLAYER_DESIGN_2022_ANDROID_V5"), so code that needs the key string must use flagName
 * and not name. The constructor's false default for defaultValue applies only when an entry omits
 * it, and no entry here does. No two entries share a flagName.
 */
enum class FeatureFlag(val flagName: String, val saveToPref: Boolean, val defaultValue: Boolean = false) {
    /**
     * The constant ends in VERSION_2 while its key ends in ANDROID_V1; the two are linked only
     * through flagName, and Flags.isBookshelfMiniApi reads this entry.
     */
    BOOKSHELF_MINI_API_VERSION_2(
        flagName = "BOOKSHELF_MINI_API_VERSION_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    EMAIL_VERIFICATION(
        flagName = "EMAIL_VERIFICATION_SEND_EMAIL_V2",
        saveToPref = true,
        defaultValue = false
    ),
    EPUBS_WITH_ORIGINAL_STYLES_V2(
        flagName = "EPUBS_WITH_ORIGINAL_STYLES_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    EXOPLAYER_DOWNLOAD_MANAGER_TOGGLE_ANDROID_V3(
        flagName = "EXOPLAYER_DOWNLOAD_MANAGER_TOGGLE_ANDROID_V3",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Defaults to true, unlike most entries, and is read by Flags.isFastPageShiftEndPeriod.
     */
    FAST_PAGE_SHIFT_END_PERIOD(
        flagName = "FAST_PAGE_SHIFT_END_PERIOD_ANDROID_V1",
        saveToPref = true,
        defaultValue = true
    ),
    LIST_OF_ENTITIES(
        flagName = "LIST_OF_ENTITIES_ANDROID_V3",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Flags.isVelleNex returns true whenever this flag is on, even if
     * CONSUMABLE_DETAILS_ANDROID is off. Four Flags methods read this same entry.
     */
    MY_LIBRARY_BOOKSHELF_DELTA_SYNC(
        flagName = "MY_LIBRARY_BOOKSHELF_DELTA_SYNC_ANDROID_V6",
        saveToPref = true,
        defaultValue = false
    ),
    NEW_PLAYER_SCREEN(
        flagName = "UPDATED_PLAYER_DESIGN_2022_ANDROID_V5",
        saveToPref = true,
        defaultValue = false
    ),
    REVIEWS(
        flagName = "REVIEWS_V3",
        saveToPref = true,
        defaultValue = false
    ),
    SEARCH_IN_AUDIO_PLAYER(
        flagName = "SEARCH_IN_AUDIO_PLAYER",
        saveToPref = true,
        defaultValue = false
    ),
    STT_USE_AVERAGE_WORD_COUNT_FALLBACK(
        flagName = "STT_USE_AVERAGE_WORD_COUNT_FALLBACK",
        saveToPref = true,
        defaultValue = false
    ),
    THREADS_IN_REVIEWS(
        flagName = "THREADS_IN_REVIEWS_ANDROID_V3",
        saveToPref = true,
        defaultValue = false
    ),
    LANDSCAPE_MODE(
        flagName = "LANDSCAPE_MODE_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    ADMIN_PAGE(
        flagName = "ADMIN_PAGE",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Keyed by "PROFILE_FROM_REVIEWS_ANDROID_V4", a string unlike the constant;
     * Flags.isPublicUserProfile reads it, while the follow feature below has its own entry and
     * key.
     */
    PUBLIC_USER_PROFILE(
        flagName = "PROFILE_FROM_REVIEWS_ANDROID_V4",
        saveToPref = true,
        defaultValue = false
    ),
    PUBLIC_USER_PROFILE_FOLLOW(
        flagName = "PUBLIC_PROFILE_FOLLOW_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    SHAKE_TO_FEEDBACK_ANDROID(
        flagName = "SHAKE_TO_FEEDBACK_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),

    /**
     * Defaults to true and is read both ways in Flags: by isProfileRevamp without suspending, and
     * by awaitProfileRevamp through getFlag.
     */
    PROFILE_REVAMP(
        flagName = "PROFILE_REVAMP_ANDROID_V1",
        saveToPref = true,
        defaultValue = true
    ),

    /**
     * Defaults to true; Flags.isVelleNex reads it only when MY_LIBRARY_BOOKSHELF_DELTA_SYNC is
     * off, because the || short-circuits, so the result is false only with both off.
     */
    CONSUMABLE_DETAILS_ANDROID(
        flagName = "CONSUMABLE_DETAILS_ANDROID_V3",
        saveToPref = true,
        defaultValue = true
    ),
    IMMERSIVE_TRAILER_ANDROID(
        flagName = "IMMERSIVE_TRAILER_ANDROID",
        saveToPref = true,
        defaultValue = false
    ),
    EPUB_CRYPTOGRAPHY(
        flagName = "EPUB_CRYPTOGRAPHY_ANDROID_V3",
        saveToPref = true,
        defaultValue = false
    ),
    REVIEW_REDESIGN_ANDROID_V1(
        flagName = "REVIEW_REDESIGN_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Defaults to true; the trailing comma after defaultValue is legal Kotlin and has no effect.
     */
    END_PERIOD_MOVING_BACKWARDS_V1(
        flagName = "END_PERIOD_MOVING_BACKWARDS_ANDROID_V1",
        saveToPref = true,
        defaultValue = true,
    ),

    /**
     * The constant says THEME but the key says "KIDS_MODE_ANDROID"; Flags reads it only through
     * the suspending awaitKidsThemeEnabled.
     */
    KIDS_THEME_ENABLED(
        flagName = "KIDS_MODE_ANDROID",
        saveToPref = true,
        defaultValue = false
    ),
    CONSUMABLE_DETAILS_SET_BOOK_AFTER_SUBSCRIPTION_CHECK(
        flagName = "CONSUMABLE_DETAILS_SET_BOOK_AFTER_SUBSCRIPTION_CHECK_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    COMPOSE_GOAL(
        flagName = "COMPOSE_GOAL_V1",
        saveToPref = true,
        defaultValue = false
    ),
    PROFILE_PRIVACY(
        flagName = "PROFILE_PRIVACY_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    TALL_CARDS(
        flagName = "TALL_CARDS_ANDROID",
        saveToPref = true,
        defaultValue = false
    ),
    SIMILAR_TITLES_PAGE(
        flagName = "SIMILAR_TITLES_PAGE_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    TIME_LIMITED_REDESIGN(
        flagName = "TIME_LIMITED_REDESIGN",
        saveToPref = true,
        defaultValue = false
    ),
    MYLIBRARY_DEBUG_LOG_ANDROID_V1(
        flagName = "MYLIBRARY_DEBUG_LOG_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    OBSERVE_ACTIVE_CONSUMABLE_IN_PLAYER_ANDROID(
        flagName = "OBSERVE_ACTIVE_CONSUMABLE_IN_PLAYER_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Defaults to true, one of the seven entries that do.
     */
    MY_LIBRARY_SORT_BY_BUCKET(
        flagName = "MY_LIBRARY_SORT_BY_BUCKET_ANDROID_V2",
        saveToPref = true,
        defaultValue = true
    ),
    /**
     * Keyed by "SIMILAR_TO_X_FINISH_FLOW_ANDROID_V1" and separate from SIMILAR_TITLES_PAGE, which
     * Flags observes as a Flow, while this one is awaited once through getFlag.
     */
    SIMILAR_TITLES_FINISH_PAGE(
        flagName = "SIMILAR_TO_X_FINISH_FLOW_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    OHB_FEEDBACK_VIEW(
        flagName = "OHB_FEEDBACK_VIEW_ANDROID",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * The constant spells MY_LIBRARY with an underscore but the key spells MYLIBRARY without one,
     * so a text search for one spelling misses the other.
     */
    MY_LIBRARY_FILTER_KIDS_BOOKS(
        flagName = "MYLIBRARY_FILTER_KIDS_BOOKS_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    OHB_BOOKSHELF_VIEW(
        flagName = "OHB_BOOKSHELF_VIEW_ANDROID",
        saveToPref = true,
        defaultValue = false
    ),
    ANDROID_DS_BOTTOM_NAVIGATION_BAR(
        flagName = "ANDROID_DS_BOTTOM_NAVIGATION_BAR",
        saveToPref = true,
        defaultValue = false
    ),
    AUTO_TRAILERS_ENABLED(
        flagName = "AUTO_TRAILER_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    AUTHOR_PROFILE(
        flagName = "AUTHOR_PROFILE_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    DESIGN_SYSTEM_DEMO(
        flagName = "DESIGN_SYSTEM_DEMO_V1",
        saveToPref = true,
        defaultValue = false
    ),
    ENTHUSIAST_PROGRAM(
        flagName = "ENTHUSIAST_TOGGLE_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Constant and key disagree here too: FOLLOWERS_PROFILE maps to "FOLLOWERS_LIST_ANDROID_V4",
     * which Flags.isFollowersProfile reads.
     */
    FOLLOWERS_PROFILE(
        flagName = "FOLLOWERS_LIST_ANDROID_V4",
        saveToPref = true,
        defaultValue = false
    ),
    PROFILE_PICTURE_IN_REVIEWS(
        flagName = "PROFILE_PICTURE_IN_REVIEWS_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Defaults to true, and its key "REFER_A_FRIEND" drops the LOCAL suffix that the constant
     * carries.
     */
    REFER_A_FRIEND_LOCAL(
        flagName = "REFER_A_FRIEND",
        saveToPref = true,
        defaultValue = true
    ),
    SHOW_FULL_AUTHOR_NARRATOR_PROFILE(
        flagName = "SHOW_FULL_AUTHOR_NARRATOR_PROFILE_ANDROID_V1",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * Defaults to true; Flags.isSubscriptionsPage reads it without suspending.
     */
    SUBSCRIPTIONS_PAGE(
        flagName = "SUBSCRIPTIONS_PAGE",
        saveToPref = true,
        defaultValue = true
    ),
    YEARLY_REVIEW_PROFILE(
        flagName = "YEARLY_REVIEW_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    BADGES(
        flagName = "BADGES_ANDROID_V2",
        saveToPref = true,
        defaultValue = false
    ),
    NEW_SUBSETTINGS_ENABLED(
        flagName = "NEW_SUBSETTINGS_ENABLED",
        saveToPref = true,
        defaultValue = false
    ),
    AUDIO_SERVICE_ON_TASK_REMOVED(
        flagName = "AUDIO_SERVICE_ON_TASK_REMOVED",
        saveToPref = true,
        defaultValue = false
    ),
    ANDROID_DS_ZALVAREX_MENU(
        flagName = "ANDROID_DS_ZALVAREX_MENU",
        saveToPref = true,
        defaultValue = false
    ),
    /**
     * The lone semicolon ends the entry list; new entries go above it, and any properties or
     * functions would go below it.
     */
    ;
}
