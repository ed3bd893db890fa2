/*
 * Text view that, once constructed, switches its text alignment to view-start unless it is already
 * centered by alignment or its horizontal gravity is center or end.
 */
package com.galdemex.base.util.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Only the horizontal part of the gravity is compared, so combined flags such as END|CENTER_VERTICAL
 * keep their alignment.
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextAlignment();
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTextAlignment();

    }

    private void applyTextAlignment() {
        // The relative mask keeps START and END distinct, so END is matched here, while plain LEFT
        // or RIGHT gravity matches neither test and gets view-start.
        int horizontalGravity = getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        if (!(getTextAlignment() == TEXT_ALIGNMENT_CENTER || horizontalGravity == Gravity.CENTER_HORIZONTAL || horizontalGravity == Gravity.END)) {
            setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }
    }
}
