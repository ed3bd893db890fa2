/*
 * Styles a reader toolbar. One method paints the toolbar, and the app bar if one is given, with
 * colors from the book settings. The other writes a top margin read from a Bundle into layout
 * params. Coloring is skipped in simplified mode or when there are no settings. When the toolbar's
 * parent is an AppBarLayout, the margin goes on that app bar's own params if they are Linear,
 * Frame or Coordinator params; otherwise only a toolbar with LinearLayout params gets it. Params
 * of any other type are left unchanged.
 */
package app.reader.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.teltelix.epub.reader.ToolbarMarginArgs;
import com.teltelix.epub.reader.model.EpubBookSettings;
import config.FeatureFlags;

public class ToolbarUtils
{
    public static void applyReaderColors(Context context, EpubBookSettings config, Toolbar toolbar, AppBarLayout appBar)
    {
        if (FeatureFlags.isSimplifiedMode())
        {
            return;
        }
        if (config == null)
        {
            return;
        }

        // The primary color is resolved once and shared by the app bar and toolbar backgrounds;
        // the toolbar must be non-null, while appBar may be null.
        int primaryColor = config.getPrimaryColor(context);
        if (appBar != null)
        {
            appBar.setBackgroundColor(primaryColor);
        }
        toolbar.setBackgroundColor(primaryColor);

        // The title text uses the settings' border color, not a separate text color.
        toolbar.setTitleTextColor(config.getBorderColor(context));
    }

    public static void applyTopMargin(Toolbar toolbar, Bundle args)
    {
        ViewGroup.LayoutParams params;
        // Inside an AppBarLayout the whole app bar is shifted rather than the toolbar within it.
        if (toolbar.getParent() instanceof AppBarLayout)
        {
            params = ((AppBarLayout) toolbar.getParent()).getLayoutParams();

            if (params instanceof LinearLayout.LayoutParams)
            {
                ((LinearLayout.LayoutParams)params).topMargin = ToolbarMarginArgs.getToolbarTopMargin(args);
            }
            else if (params instanceof FrameLayout.LayoutParams)
            {
                ((FrameLayout.LayoutParams)params).topMargin = ToolbarMarginArgs.getToolbarTopMargin(args);
            }
            else if (params instanceof CoordinatorLayout.LayoutParams)
            {
                ((CoordinatorLayout.LayoutParams)params).topMargin = ToolbarMarginArgs.getToolbarTopMargin(args);
            }
        }
        else
        {
            // The margin is assigned to the existing params object in place; no new params are set
            // on the view here.
            params = toolbar.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams)
            {
                ((LinearLayout.LayoutParams) params).topMargin = ToolbarMarginArgs.getToolbarTopMargin(args);
            }
        }
    }
}
