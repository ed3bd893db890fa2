/*
 * Holds integer IDs for two XML resources: the allowed media browser callers list and the
 * automotive app description.
 */
package app.galdemex.audioplayer;

public final class R$xml {
  public static final int allowed_media_browser_callers = 0x7f160000;

  public static final int automotive_app_desc = 0x7f160001;

  private R$xml() {
  }
}
