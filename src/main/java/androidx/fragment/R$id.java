/*
 * Holds three static final int id constants; the private constructor blocks any instantiation.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131362617;

  public static final int special_effects_controller_view_tag = 2131363471;

  public static final int visible_removing_fragment_view_tag = 2131363874;

  private R$id() {}
}
