package app.remoteconfig

/**
 * Returns the value of [RemoteConfigKey.INTEREST_PICKER_ENABLED] as a Boolean.
 */
fun RemoteConfigRepository.isInterestPickerEnabled() =
    getValue(RemoteConfigKey.INTEREST_PICKER_ENABLED) as Boolean

/**
 * Reads [RemoteConfigKey.AUTHOR_NARRATOR_BIO_SHOW].
 *
 * @return `true` when the configured value is "0"
 */
fun RemoteConfigRepository.isAuthorNarratorBioShown() =
    getValue(RemoteConfigKey.AUTHOR_NARRATOR_BIO_SHOW) as String == "0"
