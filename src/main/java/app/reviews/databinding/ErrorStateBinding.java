/*
 * Abstract holder for an error-state layout that exposes an animation view and two text views,
 * which ErrorStateBindingImpl supplies through the constructor.
 */
package app.reviews.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ErrorStateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView avPencil;
    @NonNull
    public final TextView tvErrorBody;
    @NonNull
    public final TextView tvErrorTitle;

    /**
     * Takes body before title, so subclasses must pass the views in this order.
     */
    protected ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView avPencil, TextView tvErrorBody, TextView tvErrorTitle
    )
    {
         super(_bindingComponent, _root, _localFieldCount);
        this.avPencil = avPencil;
        this.tvErrorBody = tvErrorBody;
        this.tvErrorTitle = tvErrorTitle;
    }

}
