/*
 * Locale value that is compared, hashed and printed by language tag alone, so instances built
 * differently are equal when their tags match. current() takes the first locale from
 * platformLocaleProvider.
 */
package app.locale

class Locale2 internal constructor(
    internal val platformLocale: PlatformLocale,
) {
  constructor(languageTag: String) : this(platformLocaleProvider.localeForTag(languageTag))

  fun language(): String = platformLocale.language()
  fun languageTag(): String = platformLocale.languageTag()

  override fun equals(other: Any?): Boolean {
    if (other !is Locale2 || other == null) {
      return false
    }
    if (this === other) return true
    return languageTag() == other.languageTag()
  }

  override fun hashCode(): Int = languageTag().hashCode()

  override fun toString(): String = languageTag()

  companion object {
    // Throws if the provider's list is empty.
    fun current(): Locale2 =
        Locale2(platformLocaleProvider.locales()[0])
  }
}
