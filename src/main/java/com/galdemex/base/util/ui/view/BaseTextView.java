package com.galdemex.base.util.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Gravity is compared whole, so combined flags such as END|CENTER_VERTICAL still get view-start
 * alignment.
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
        if (!(getTextAlignment() == TEXT_ALIGNMENT_CENTER || getGravity() == Gravity.CENTER || getGravity() == Gravity.CENTER_HORIZONTAL || getGravity() == Gravity.END)) {
            setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }
    }
}
