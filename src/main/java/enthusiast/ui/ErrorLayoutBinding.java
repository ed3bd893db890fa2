/*
 * Binds the views of an error screen whose root is a ConstraintLayout. bind looks up the body
 * text, icon, title text and retry button by ID and stores them in public final fields for
 * callers. The root itself serves as the error container, so rootView and errorContainer hold the
 * same object, and getRoot returns it.
 */
package enthusiast.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.enthusiast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding implements ViewBinding {
    public final TextView errorBodyText;
    public final ConstraintLayout errorContainer;
    public final ImageView errorIcon;
    public final TextView errorTitleText;
    private final ConstraintLayout rootView;
    public final Button retryButton;

    private ErrorLayoutBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView2, Button button) {
        this.rootView = constraintLayout;
        this.errorBodyText = textView;
        this.errorIcon = imageView;
        this.errorContainer = constraintLayout2;
        this.errorTitleText = textView2;
        this.retryButton = button;
    }

    public static ErrorLayoutBinding bind(View view) {
        // id is reassigned before each lookup, so a missing view makes the exception below name
        // the first ID not found. For example, a layout lacking R.id.errorTitle fails with that
        // resource name after the body and icon were found.
        int id = R.id.errorBody;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.errorOccurredIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // Cast without a check: a root view that is not a ConstraintLayout throws
                // ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.errorTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.retry;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        return new ErrorLayoutBinding(constraintLayout, textView, imageView, constraintLayout, textView2, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
