/*
 * Routes dark-mode settings for a WebSettings object to whichever implementation the device
 * offers, and throws when neither can handle the request. The private constructor leaves only
 * static methods to call.
 */
package web.darkmode;

import android.webkit.WebSettings;

import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewFeatureInternal;

/** Helper class for setting darkmode preferences in a consistent manner. */
public class DarkModeSettings {

  private DarkModeSettings() {
  }

  /**
   * Converts the platform settings through the WebView compatibility layer. It is used only on
   * paths where the framework method is not called directly.
   */
  private static WebSettingsAdapter getProvider(WebSettings webSettings) {
    return WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
  }

  /**
   * Compatibility wrapper around {@link WebSettings#setForceDark(int)}
   */
  public static void setForceDark(WebSettings webSettings, int state) {
    // Framework support is tried first, then the WebView package. If neither reports the feature,
    // the call throws UnsupportedOperationException without applying the state.
    if (WebViewFeatureInternal.FORCE_DARK.isSupportedByFramework()) {
      webSettings.setForceDark(state);
    } else if (WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView()) {
      getProvider(webSettings).setForceDark(state);
    } else {
      throw WebViewFeatureInternal.getUnsupportedOperationException();
    }
  }

  /**
   * Sets the force dark strategy through the WebView compatibility layer.
   */
  public static void setForceDarkStrategy(WebSettings webSettings, int state) {
    // There is no framework branch here. Only WebView support is checked, so a device lacking it
    // throws even where setForceDark would succeed.
    if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
      getProvider(webSettings).setForceDarkStrategy(state);
    } else {
      throw WebViewFeatureInternal.getUnsupportedOperationException();
    }
  }
}
