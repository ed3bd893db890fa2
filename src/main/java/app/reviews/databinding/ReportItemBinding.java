/*
 * View binding for the lay_report_review_item layout, a ConstraintLayout root with one required
 * RadioButton. inflate builds the tree and passes it to bind, which checks for the radio button
 * and throws a NullPointerException naming its ID if it is missing.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.emotions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportItemBinding implements ViewBinding {
    @NonNull                                    private final ConstraintLayout rootView;
    @NonNull @SuppressWarnings("unused")        public  final RadioButton rbReportItem;

    private ReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbReportItem) {
        this.rootView                   = rootView;
        this.rbReportItem               = rbReportItem;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ReportItemBinding bind(@NonNull View rootView) {

        int i;
        String missingId;
        i = R.id.rbReportItem;
        @Nullable RadioButton rbReportItem = (RadioButton) ViewBindings.findChildViewById(rootView, i);

        if (rbReportItem == null) {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens only after the radio button is found, so a missing child is
        // reported before a wrong root type could cause a ClassCastException.
        return new ReportItemBinding((ConstraintLayout) rootView, rbReportItem);
    }

    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @SuppressWarnings("unused") @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params; a true attachToParent with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.lay_report_review_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return ReportItemBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
