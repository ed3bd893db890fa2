/*
 * View binding for the frag_emotion_list layout, which holds a header ComposeView, an emotion
 * list, two progress bars, empty and error texts, a next button and an included error layout.
 * inflate creates the tree and passes its root to bind. bind looks up ten children in a fixed
 * order and wraps the included error layout in an ErrorViewBinding as soon as it is found. It
 * returns a binding only when every lookup succeeds. The root is a RelativeLayout exposed both
 * through getRoot and as rootLayout.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.emotions.R;

import app.errorviews.ErrorViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmotionListBinding implements ViewBinding {
    /**
     * Same object as rootLayout; kept private and returned by getRoot with the narrowed
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnNext;
    /**
     * Binding for the included error layout, created in bind from the child found under
     * R.id.layError.
     */
    @NonNull
    public final ErrorViewBinding layError;
    @NonNull
    public final ComposeView layHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvEmotions;
    @NonNull
    public final TextView tvEmptyList;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final View view;
    @NonNull
    public final View viewError;
    private EmotionListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull ErrorViewBinding layError, @NonNull ComposeView layHeader,
            @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
            @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvEmotions,
            @NonNull TextView tvEmptyList, @NonNull TextView tvError, @NonNull View view,
            @NonNull View viewError) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.layError = layError;
        this.layHeader = layHeader;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.rootLayout = rootLayout;
        this.rvEmotions = rvEmotions;
        this.tvEmptyList = tvEmptyList;
        this.tvError = tvError;
        this.view = view;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This class offers only this inflate overload, so callers pass a parent, possibly null,
     * together with the attach flag.
     */
    @NonNull
    public static EmotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflation only borrows the parent's layout params;
        // attaching happens below, and a true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.frag_emotion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmotionListBinding bind(@NonNull View rootView) {
        // i tracks the ID of the current lookup; each failed check falls through the nested ifs to
        // the throw below, which reports the resource name of that ID.
        int i;
        String missingId;
        i = R.id.btnNext;
        @Nullable Button btnNext = (Button) ViewBindings.findChildViewById(rootView, i);
        if (btnNext != null) {
            i = R.id.layError;
            @Nullable View layErrorView = ViewBindings.findChildViewById(rootView, i);
            if (layErrorView != null) {
                // Binds the included error layout right away, before the remaining eight lookups,
                // so any exception it throws comes ahead of a later missing-view error.
                ErrorViewBinding layError = ErrorViewBinding.bind(layErrorView);
                i = R.id.layHeader;
                @Nullable ComposeView layHeader = (ComposeView) ViewBindings.findChildViewById(rootView, i);
                if (layHeader != null) {
                    i = R.id.progressBar;
                    @Nullable ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                    if (progressBar != null) {
                        i = R.id.progressBar2;
                        @Nullable ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                        if (progressBar2 != null) {
                            // The root itself serves as rootLayout, so no lookup is needed; the
                            // cast throws ClassCastException if the inflated root is not a
                            // RelativeLayout.
                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                            i = R.id.rvEmotions;
                            @Nullable RecyclerView rvEmotions = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (rvEmotions != null) {
                                i = R.id.tvEmptyList;
                                @Nullable TextView tvEmptyList = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvEmptyList != null) {
                                    i = R.id.tvError;
                                    @Nullable TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvError != null) {
                                        i = R.id.view;
                                        @Nullable View view = ViewBindings.findChildViewById(rootView, i);
                                        if (view != null) {
                                            i = R.id.viewError;
                                            @Nullable View viewError = ViewBindings.findChildViewById(rootView, i);
                                            if (viewError != null) {
                                                // rootLayout is passed twice, once as the private
                                                // rootView and once as the public rootLayout field.
                                                return new EmotionListBinding(rootLayout, btnNext, layError,
                                                        layHeader, progressBar, progressBar2, rootLayout,
                                                        rvEmotions, tvEmptyList, tvError, view, viewError);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a readable
        // package:type/entry name, and the NullPointerException carries it.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
