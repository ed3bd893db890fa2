package stateviews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the loading indicator of a network-state row. The root view must be a ProgressBar.
 */
public final class LoadingStateBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private LoadingStateBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a ProgressBar.
        return new LoadingStateBinding((ProgressBar) rootView);
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }
}
