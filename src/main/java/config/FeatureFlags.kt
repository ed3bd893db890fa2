package config

/**
 * Build-time switches of the EPUB reader. The app ships the phone/tablet reader: the e-reader,
 * e-ink, demo and debug variants are off, notes are edited in place (the app's reader opens its
 * own note sheet, showCreateNote), and downloaded books, which the app stores encrypted, are
 * decrypted with the device id.
 */
object FeatureFlags {
  @JvmStatic val isCustomToolbarEnabled: Boolean = false
  @JvmStatic val isToolbarMarginEnabled: Boolean = false

  @JvmStatic fun isEnabled(): Boolean = false
  @JvmStatic fun isEReader(): Boolean = false
  @JvmStatic fun isInkreader(): Boolean = false
  @JvmStatic fun isInkReader(): Boolean = isInkreader()
  @JvmStatic fun isSimplifiedUi(): Boolean = false
  @JvmStatic fun isSimplifiedMode(): Boolean = false
  @JvmStatic fun isDebug(): Boolean = false
  @JvmStatic fun isDebugLoggingEnabled(): Boolean = false
  @JvmStatic fun isDebugLogEnabled(): Boolean = false
  @JvmStatic fun isLoggingEnabled(): Boolean = false
  @JvmStatic fun isVerboseLoggingEnabled(): Boolean = false
  @JvmStatic fun isDemoSite(): Boolean = false
  @JvmStatic fun useBundledBook(): Boolean = false
  @JvmStatic fun isTestBookEnabled(): Boolean = false
  @JvmStatic fun isAnimationDisabled(): Boolean = false
  @JvmStatic fun isReducedMotionEnabled(): Boolean = false
  @JvmStatic fun isJavascriptScrollEnabled(): Boolean = false
  @JvmStatic fun hasExtendedFonts(): Boolean = false
  @JvmStatic fun hideDefaultFontOption(): Boolean = false
  @JvmStatic fun isPageTurnEnabled(): Boolean = false
  @JvmStatic fun isSpreadUpdateDisabled(): Boolean = false
  @JvmStatic fun isScrollStepEnabled(): Boolean = false
  @JvmStatic fun isNewReaderUiEnabled(): Boolean = false
  @JvmStatic fun isNewProgressEnabled(): Boolean = false
  @JvmStatic fun isNewReaderLoadingEnabled(): Boolean = false
  @JvmStatic fun isFeatureEnabled(): Boolean = false
  @JvmStatic fun isBackNavigationEnabled(): Boolean = false
  @JvmStatic fun isKeyInterceptionEnabled(): Boolean = false
  @JvmStatic fun isQueryPageCountFixEnabled(): Boolean = false
  @JvmStatic fun isEdgeToEdgeEnabled(): Boolean = false
  @JvmStatic fun isBookCoverSettingsDisabled(): Boolean = false
  @JvmStatic fun isFooterTopPaddingDisabled(): Boolean = false
  @JvmStatic fun isToolbarStylingDisabled(): Boolean = false
  @JvmStatic fun useDefaultToolbarColors(): Boolean = false
  @JvmStatic fun hasCustomFooterColor(): Boolean = false
  @JvmStatic fun keepsRenderedHtml(): Boolean = false
  @JvmStatic fun editNotesInPlace(): Boolean = true
  @JvmStatic fun isFlagDecryptBook(): Boolean = true
  @JvmStatic fun isFlagDecryptTextBook(): Boolean = true
}
