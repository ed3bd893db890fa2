/*
 * Declares the views of the frag_report_review layout and the view-model field that its concrete
 * binding reads. inflate builds the layout through ViewDataBinding.inflateInternal, using the
 * default binding component unless one is given.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewViewModel;
import com.galdemex.emotions.R;

public abstract class ReportReviewFragmentBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView reportRecyclerView;
    public final TextView cancelText;
    public final TextView messageText;
    public final TextView reportText;
    public final TextView reportTitle;
    /**
     * Read by ReportReviewBindingImpl each time it rebinds the network state.
     */
    protected ReportReviewViewModel mReportReviewViewModel;

    protected ReportReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView reportRecyclerView, TextView cancelText, TextView messageText, TextView reportText, TextView reportTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.reportRecyclerView = reportRecyclerView;
        this.cancelText = cancelText;
        this.messageText = messageText;
        this.reportText = reportText;
        this.reportTitle = reportTitle;
    }

    public static ReportReviewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportReviewFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and the view is not attached, so the caller must add the root to a
        // container. Without a parent, LayoutInflater does not apply the root element's layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_report_review,
                null, false, component);
    }
}
