package app.imaging;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

/** Tints the icons of a menu (toolbar actions) in one colour. */
public class MenuTinter {

  public static void tintMenuIcons(Menu menu, int color) {
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      Drawable icon = item.getIcon();
      if (icon != null) {
        item.setIcon(DrawableUtils.tintDrawableMutated(icon, color));
      }
    }
  }
}
