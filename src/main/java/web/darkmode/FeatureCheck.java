package web.darkmode;

import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * Helper class for checking if WebView features are supported.
 */
public class FeatureCheck {

  private FeatureCheck() {}

  /** Returns whether the given feature is supported. */
  public static boolean isSupported(String feature) {
    // The feature string is passed to WebViewFeatureInternal unchanged.
    return WebViewFeatureInternal.isSupported(feature);
  }
}
