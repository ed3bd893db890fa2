/*
 * Platform-neutral view of a locale that gives its full language tag and language code.
 */
package app.locale

internal interface PlatformLocale {
  fun languageTag(): String
  fun language(): String
}
