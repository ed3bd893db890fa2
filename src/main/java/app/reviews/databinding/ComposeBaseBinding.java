/*
 * Abstract data-binding base that keeps the ComposeView given to its constructor in a public final
 * field, so every subclass exposes it once the super call returns.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ComposeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
