/*
 * Declares the two views of the lay_top_emotions_item layout, a progress bar and a name text. It
 * inflates that layout through ViewDataBinding.inflateInternal, using the default binding
 * component unless one is given.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdemex.emotions.R;

public abstract class TopEmotionsItemBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    /**
     * EmotionItemBindingImpl fills this from the tvEmotionName slot.
     */
    public final TextView emotionName;

    protected TopEmotionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView emotionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.emotionName = emotionName;
    }

    public static TopEmotionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopEmotionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the returned root stays unattached and root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lay_top_emotions_item, root, attachToRoot, component);
    }
}
