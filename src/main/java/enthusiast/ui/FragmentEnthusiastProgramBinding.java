/*
 * Binds the views of the frag_enthusiat_program layout. bind checks seven required children in a
 * fixed order: the join, read-more and cancel buttons, the description and error texts, the
 * progress bar and the title. Once all seven are found, it wraps them with the ConstraintLayout
 * root. inflate creates the layout and then runs bind on it, so a missing view surfaces as an
 * exception from inflate. Callers read the public fields and use getRoot to place the screen.
 */
package enthusiast.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.enthusiast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnthusiastProgramBinding implements ViewBinding {
    public final Button cancelButton;
    public final TextView descriptionText;
    public final TextView errorMessage;
    public final Button joinButton;
    public final ProgressBar progressBar;
    public final Button readMoreButton;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    private FragmentEnthusiastProgramBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, TextView textView, TextView textView2, ProgressBar progressBar2, TextView textView3) {
        this.rootView = constraintLayout;
        this.joinButton = button;
        this.readMoreButton = button2;
        this.cancelButton = button3;
        this.descriptionText = textView;
        this.errorMessage = textView2;
        this.progressBar = progressBar2;
        this.titleText = textView3;
    }

    public static FragmentEnthusiastProgramBinding bind(View view) {
        View view2 = view;
        // id holds the ID being looked up and advances only after a successful find, so the
        // message below names the first missing view. For example, R.id.cancel is named when both
        // earlier buttons exist but the cancel button does not.
        int id = R.id.btn_join_enthusiast_program;
        Button button = (Button) ViewBindings.findChildViewById(view2, id);
        if (button != null) {
            id = R.id.btn_read_more;
            Button button2 = (Button) ViewBindings.findChildViewById(view2, id);
            if (button2 != null) {
                id = R.id.cancel;
                Button button3 = (Button) ViewBindings.findChildViewById(view2, id);
                if (button3 != null) {
                    id = R.id.description;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view2, id);
                    if (textView != null) {
                        id = R.id.error_msg;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, id);
                        if (textView2 != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view2, id);
                            if (progressBar2 != null) {
                                id = R.id.title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, id);
                                if (textView3 != null) {
                                    // The root is cast to ConstraintLayout only after all children
                                    // are found; a root of a different type throws
                                    // ClassCastException.
                                    return new FragmentEnthusiastProgramBinding((ConstraintLayout) view2, button, button2, button3, textView, textView2, progressBar2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
    }

    public static FragmentEnthusiastProgramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent's layout params are applied without
        // adding the view; it is added below only when requested. A null viewGroup with
        // attachToParent true throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.frag_enthusiat_program, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
