/*
 * Applies a reader colour scheme to view trees and styles the activity window. applyColorScheme
 * walks a view tree recursively, parses the scheme's colour strings with Color.parseColor, chooses
 * a colour by widget type, and then paints each group's own background. applyColorSchemeToItems
 * runs it on the rows a list's layout manager currently shows, and applyWindowStyle sets the
 * system bar flags, the status bar colour and the icon contrast.
 */
package app.reader.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.ColorSchemeItem;
import com.teltelix.epub.reader.model.EpubBookSettings;

public class ThemeUtils {

    public static void tintView(View view, ColorSchemeItem colorScheme) {
        // Replacing "#" with "#80" inserts an alpha byte of 0x80, about half opacity, e.g.
        // "#FFFFFF" becomes "#80FFFFFF"; this expects a six-digit #RRGGBB value.
        view.setBackgroundColor(Color.parseColor(colorScheme.getBackgroundColor().replace("#", "#80")));
        view.setVisibility(View.VISIBLE);
    }

    public static void applyColorScheme(ViewGroup viewGroup, ColorSchemeItem colorScheme) {

        // Colours are parsed once per group; Color.parseColor throws IllegalArgumentException on a
        // malformed string.
        final int bgColor = Color.parseColor(colorScheme.getBackgroundColor());
        final int secondaryColor = Color.parseColor(colorScheme.getSecondaryColor());
        final int highlightColor = Color.parseColor(colorScheme.getHighlightColor());
        final int titleColor = Color.parseColor(colorScheme.getTitleColor());

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (v instanceof Switch)) {
                Switch sv = (Switch) v;
                int colorControlActivated = Color.parseColor(colorScheme.getIconColor());
                int colorSwitchThumbNormal = Color.parseColor(colorScheme.getDividerColor());
                // A ColorStateList uses the first entry that matches, so a disabled switch gets
                // the divider colour even when checked.
                ColorStateList thumbStates = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled}, //disabled
                                new int[]{-android.R.attr.state_checked}, //unchecked
                                new int[]{android.R.attr.state_checked}  //checked
                        },
                        new int[]{
                                colorSwitchThumbNormal,
                                colorSwitchThumbNormal,
                                colorControlActivated
                        }
                );
                sv.setThumbTintList(thumbStates);
                sv.setTrackTintList(ColorStateList.valueOf(colorControlActivated));
            }
            // EditText is tested before TextView because it is a subclass. A Switch is also a
            // TextView, so it gets a text colour as well as its tints.
            if (v instanceof EditText) {
                v.setBackgroundColor(Color.parseColor(colorScheme.getLinkColor()));
                ((EditText) v).setTextColor(bgColor);
                ((EditText) v).setHintTextColor(highlightColor);
            } else if (v instanceof TextView) {
                // Summary text takes the title colour, focusable and clickable text takes the
                // secondary colour, and all other text takes the background colour.
                if (v.getId() == android.R.id.summary) {
                    ((TextView) v).setTextColor(titleColor);
                } else {
                    if (v.isFocusable() && v.isClickable()) {
                        ((TextView) v).setTextColor(secondaryColor);
                    } else {
                        ((TextView) v).setTextColor(bgColor);
                    }
                }
            }

            // The line-spacing border gets the translucent tint instead of recursion, and a
            // TabLayout subtree is never entered.
            if (v.getId() == R.id.borderTextLineSpacing) {
                tintView(v, colorScheme);
            } else if (v instanceof ViewGroup && !(v instanceof TabLayout)) {
                applyColorScheme((ViewGroup) v, colorScheme);
            }
        }

        // The group's own background is painted after its children.
        viewGroup.setBackgroundColor(Color.parseColor(colorScheme.getLinkColor()));
    }

    public static void applyColorSchemeToItems(LinearLayoutManager linearLayoutManager, ColorSchemeItem colorScheme) {
        // Only rows on screen are recoloured. An empty list gives -1 for both positions, so the
        // loop visits -1 once and the instanceof check skips the missing view.
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View v = linearLayoutManager.findViewByPosition(i);
            if (v instanceof ViewGroup) {
                applyColorScheme((ViewGroup) v, colorScheme);
            }
        }
    }

    private static void clearLightStatusBar(Window window) {
        int flags = window.getDecorView().getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other system UI flag is kept.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    private static void setLightStatusBar(Window window) {
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void applyWindowStyle(Activity activity, EpubBookSettings settings) {

        int apiLevel = Build.VERSION.SDK_INT;

        Window window;
        if (activity != null) {
            window = activity.getWindow();
            // With a null activity nothing happens. When settings exist, the translucent-status
            // flag is cleared again so that setStatusBarColor takes effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            if (settings != null) {
                int primaryColor = settings.getPrimaryColor();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(primaryColor);
                // Light or dark status bar icons follow the scheme only on API 23 and above.
                if (apiLevel >= Build.VERSION_CODES.M) {
                    if (settings.getColorScheme().isLightTheme()) {
                        setLightStatusBar(window);
                    } else {
                        clearLightStatusBar(window);
                    }
                }
            }
        }
    }

}
