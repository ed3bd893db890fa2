/*
 * Supplies the same six notification layout ids, value for value, as static final int constants
 * under this package.
 */
package androidx.legacy.coreutils;

public final class R$layout {
  public static final int notification_action = 2131558751;

  public static final int notification_action_tombstone = 2131558752;

  public static final int notification_template_custom_big = 2131558759;

  public static final int notification_template_icon_group = 2131558760;

  public static final int notification_template_part_chronometer = 2131558764;

  public static final int notification_template_part_time = 2131558765;

  /**
   * Private constructor keeps this constants holder from being instantiated.
   */
  private R$layout() {}
}
