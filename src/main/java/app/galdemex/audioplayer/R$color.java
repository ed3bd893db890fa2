/*
 * Holds integer IDs for five color resources, and its private constructor keeps the class from
 * being instantiated.
 */
package app.galdemex.audioplayer;

public final class R$color {
  public static final int black_transparent = 0x7f060029;

  public static final int btn_normal = 0x7f06007a;

  public static final int btn_pressed = 0x7f06007b;

  public static final int cell_touch_effect = 0x7f06009e;

  public static final int product_tag_btn_pressed_background = 0x7f06039b;

  private R$color() {
  }
}
