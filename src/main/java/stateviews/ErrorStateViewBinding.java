package stateviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the error message of a network-state row. The root view must be a TextView.
 */
public final class ErrorStateViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ErrorStateViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ErrorStateViewBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a TextView.
        return new ErrorStateViewBinding((TextView) rootView);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
