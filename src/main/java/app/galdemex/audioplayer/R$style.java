/*
 * Holds integer IDs for eight Player-prefixed text and dialog styles, with values rising in
 * declaration order.
 */
package app.galdemex.audioplayer;

public final class R$style {
  public static final int PlayerBody = 0x7f140238;

  public static final int PlayerControlValue = 0x7f14023a;

  public static final int PlayerDialogTitle = 0x7f14023b;

  public static final int PlayerHeadline = 0x7f14023c;

  public static final int PlayerMinimisedSubTitle = 0x7f14023d;

  public static final int PlayerMinimisedTitle = 0x7f14023e;

  public static final int PlayerSeekLabel = 0x7f140240;

  public static final int PlayerSeekToTextView = 0x7f140241;

  private R$style() {
  }
}
