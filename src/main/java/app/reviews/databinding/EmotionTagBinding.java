/*
 * Abstract data-binding holder for R.layout.lay_emotion_tag that exposes the tag container, its
 * icon and its name. Both inflate overloads end in ViewDataBinding.inflateInternal, which returns
 * the concrete binding the data binding library creates for that layout. EmotionTagBindingImpl
 * supplies these fields through the constructor.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdemex.emotions.R;

public abstract class EmotionTagBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout tagLayout;
    @NonNull
    public final ImageView emotionIcon;
    @NonNull
    public final TextView emotionName;

    protected EmotionTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout tagLayout, ImageView emotionIcon, TextView emotionName
    )
    {
         super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.emotionIcon = emotionIcon;
        this.emotionName = emotionName;
    }

    @NonNull
    public static EmotionTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmotionTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout is a subtype of
        // EmotionTagBinding; any other binding class would throw ClassCastException.
        return (EmotionTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lay_emotion_tag, root, attachToRoot, component);
    }

}
