/*
 * Declares the views of the frag_review_info layout, from the name inputs and submit button to the
 * progress bar and hint text. It also holds the ReviewViewModel field that the concrete binding
 * reads when it rebinds. Subclasses supply setViewModel, and the two inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, the shorter one with the default binding
 * component.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModel;
import com.galdemex.emotions.R;

public abstract class ReviewInfoFragmentBinding extends ViewDataBinding {
    public final Button secondaryButton;
    public final Button submitButton;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final ComposeView headerCompose;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameLabel;
    public final TextView hintText;
    /**
     * Set through setViewModel and may be null. In that case the concrete binding shows the idle
     * form with submit disabled and ignores clicks.
     */
    protected ReviewViewModel mViewModel;

    protected ReviewInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button secondaryButton, Button submitButton, EditText firstNameInput, EditText lastNameInput, ComposeView headerCompose, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView nameLabel, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.headerCompose = headerCompose;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameLabel = nameLabel;
        this.hintText = hintText;
    }

    public abstract void setViewModel(ReviewViewModel viewModel);

    public static ReviewInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, root becomes the parent of the inflated view. When it is
        // false, root is used only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_review_info, root, attachToRoot, component);
    }
}
