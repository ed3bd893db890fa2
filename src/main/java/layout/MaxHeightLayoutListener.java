package layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Caps a view at a maximum height once it has been laid out, then reports the height its content
 * asked for to the listener, once.
 */
public class MaxHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface HeightListener {
        void onContentHeightChanged(int contentHeight);
    }

    private final View view;
    private final int maxHeight;
    private HeightListener heightListener;

    public MaxHeightLayoutListener(View view, int maxHeight) {
        this.view = view;
        this.maxHeight = maxHeight;
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }

    @Override
    public void onGlobalLayout() {
        int contentHeight = view.getHeight();
        if (contentHeight == 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (contentHeight > maxHeight) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = maxHeight;
            view.setLayoutParams(params);
        }
        if (heightListener != null) {
            heightListener.onContentHeightChanged(contentHeight);
        }
    }
}
