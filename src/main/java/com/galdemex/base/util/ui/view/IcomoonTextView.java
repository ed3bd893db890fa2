/*
 * Text view that keeps the base alignment rule and also sets its typeface from the icomoon.ttf
 * asset in each constructor.
 */
package com.galdemex.base.util.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class IcomoonTextView extends BaseTextView {

    public IcomoonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIcomoonTypeface(context);
    }

    public IcomoonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyIcomoonTypeface(context);
    }

    private void applyIcomoonTypeface(Context context) {
        // Edit mode is the layout editor preview, where the default typeface is kept.
        if (!isInEditMode()) {
            // Each instance loads the font from assets again; nothing here caches it.
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), "icomoon.ttf");
            setTypeface(font);
        }
    }
}
