/*
 * Supplies locales from java.util.Locale: the list holds only the JVM default, and tags are parsed
 * with forLanguageTag.
 */
package app.locale

import java.util.Locale

internal class JavaLocaleProvider : LocaleProvider {
  override fun locales(): List<PlatformLocale> = listOf(
    JavaPlatformLocale(Locale.getDefault()),
  )

  override fun localeForTag(languageTag: String): PlatformLocale = JavaPlatformLocale(Locale.forLanguageTag(languageTag))
}
