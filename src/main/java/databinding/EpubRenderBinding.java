/*
 * Typed handle on one page layout. inflate builds the tree, and bind casts the root to FrameLayout
 * and picks out the EpubWebView by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltelix.epub.reader.EpubWebView;
import com.teltelix.epub.reader.R;

/**
 * Binds one rendered page of the e-book: a frame holding the page's web view.
 */
public final class EpubRenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpubWebView webView;

  private EpubRenderBinding(@NonNull FrameLayout rootView, @NonNull EpubWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpubRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rd_fragment_epub_render, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpubRenderBinding bind(@NonNull View rootView) {
    // Requires the layout root to be a FrameLayout, or the cast throws ClassCastException.
    return new EpubRenderBinding((FrameLayout) rootView, rootView.findViewById(R.id.webView));
  }
}
