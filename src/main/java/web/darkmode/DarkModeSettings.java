package web.darkmode;

import android.webkit.WebSettings;

import web.compat.ForceDarkController;
import web.compat.WebCompatFactory;
import web.compat.WebFeature;

/** Helper class for setting darkmode preferences in a consistent manner. */
public class DarkModeSettings {

  private DarkModeSettings() {
  }

  private static ForceDarkController getProvider(WebSettings webSettings) {
    return WebCompatFactory.getConverter().convertSettings(webSettings);
  }

  /**
   * Compatibility wrapper around {@link WebSettings#setForceDark(int)}
   */
  public static void setForceDark(WebSettings webSettings, int state) {
    // The framework setter is preferred. The compatibility provider is used only when the platform
    // lacks force dark but the installed WebView has it.
    if (WebFeature.FORCE_DARK.isSupportedByFramework()) {
      webSettings.setForceDark(state);
    } else if (WebFeature.FORCE_DARK.isSupportedByWebView()) {
      getProvider(webSettings).setForceDark(state);
    } else {
      throw WebFeature.getUnsupportedOperationException();
    }
  }

  /**
   * Sets the force dark strategy through the WebView compatibility layer.
   */
  public static void setForceDarkStrategy(WebSettings webSettings, int state) {
    // Unlike setForceDark there is no framework path here, so only WebView support is checked
    // before delegating.
    if (WebFeature.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
      getProvider(webSettings).setForceDarkStrategy(state);
    } else {
      throw WebFeature.getUnsupportedOperationException();
    }
  }
}
