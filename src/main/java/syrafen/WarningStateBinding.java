/*
 * Binds a LinearLayout that holds a try-again MaterialButton, a warning image, and title and
 * description TextViews. It has no inflate methods: SyraFenBinding passes the root of its included
 * layout to bind and keeps the returned binding as a field, through which these four views are
 * reached. bind either returns a binding with all four set or throws a NullPointerException naming
 * the first missing id.
 */
package syrafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galdemex.vertical_lists.R;

public final class WarningStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only button in this binding; any listener must be set through this field, since the
     * class attaches none.
     */
    @NonNull
    public final MaterialButton tryAgainButton;

    @NonNull
    public final TextView warningDescriptionTextView;

    @NonNull
    public final ImageView warningImageView;

    @NonNull
    public final TextView warningTitleTextView;

    private WarningStateBinding(@NonNull LinearLayout rootView,
                                @NonNull MaterialButton tryAgainButton,
                                @NonNull TextView warningDescriptionTextView,
                                @NonNull ImageView warningImageView,
                                @NonNull TextView warningTitleTextView) {
        this.rootView = rootView;
        this.tryAgainButton = tryAgainButton;
        this.warningDescriptionTextView = warningDescriptionTextView;
        this.warningImageView = warningImageView;
        this.warningTitleTextView = warningTitleTextView;
    }

    /**
     * Returns the LinearLayout root, which is also the include's root inside the SyraFen screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * SyraFenBinding calls this with the view found under layout_issue_update_content.
     * Children are searched under that view, not under the outer screen.
     */
    @NonNull
    public static WarningStateBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // findChildViewById returns its type unchecked, so an id that resolves to the wrong view
        // class fails with a ClassCastException rather than producing a null.
        missingId: {
            id = R.id.try_again_button;
            MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            id = R.id.warning_description_text_view;
            TextView warningDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (warningDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.warning_image_view;
            ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
            if (warningImageView == null) {
                break missingId;
            }

            id = R.id.warning_title_text_view;
            TextView warningTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (warningTitleTextView == null) {
                break missingId;
            }

            // The cast requires the included layout's root to be a LinearLayout.
            return new WarningStateBinding((LinearLayout) rootView, tryAgainButton,
                    warningDescriptionTextView, warningImageView, warningTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
