/*
 * Adapts a java.util.Locale to PlatformLocale, returning its BCP 47 tag and language code.
 */
package app.locale

import java.util.Locale

internal class JavaPlatformLocale(
    val javaLocale: Locale,
) : PlatformLocale {
  override fun languageTag(): String = javaLocale.toLanguageTag()

  override fun language(): String = javaLocale.language
}
