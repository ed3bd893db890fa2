/*
 * Source of the platform's current locales and of locales parsed from language tags.
 */
package app.locale

internal interface LocaleProvider {
  fun locales(): List<PlatformLocale>
  fun localeForTag(languageTag: String): PlatformLocale
}
