package app.locale

/**
 * The provider Locale2 resolves its locales through; on the JVM and Android this is java.util.Locale.
 */
internal val platformLocaleProvider: LocaleProvider = JavaLocaleProvider()
