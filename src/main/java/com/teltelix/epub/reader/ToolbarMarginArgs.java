/*
 * Writes and reads a toolbar top margin in pixels under one fixed Bundle key, so the code that
 * stores it and the code that reads it share that key.
 */
package com.teltelix.epub.reader;

import android.os.Bundle;

public class ToolbarMarginArgs {

    private ToolbarMarginArgs() {}

    public static void putToolbarTopMargin(Bundle args, int toolbarTopMarginPx) {
        args.putInt("EXTRA_TOOLBAR_TOP_MARGIN", toolbarTopMarginPx);
    }

    public static int getToolbarTopMargin(Bundle args) {
        // A bundle without the key yields 0.
        return args.getInt("EXTRA_TOOLBAR_TOP_MARGIN", 0);
    }
}
