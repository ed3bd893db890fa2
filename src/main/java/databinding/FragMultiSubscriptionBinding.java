/*
 * Gives typed access to the views of the multi-subscription layout. inflate builds the tree and
 * passes its root to bind. bind resolves the toolbar, the two texts, the tab layout, the pager and
 * the subscribe button in a fixed order, and either returns a binding or throws. Callers reach the
 * root through getRoot and the children through public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.galdemex.subscriptions.storytelui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds typed references to the views of the multi-subscription selection layout.
 */
public final class FragMultiSubscriptionBinding implements ViewBinding {
  /**
   * The root is stored as a plain View, so bind accepts a root of any type without casting.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView priceplansTitle;

  @NonNull
  public final TextView priceplansBody;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button subscribeButton;

  /**
   * The constructor is private; bind is its only caller, so each field is non-null once set.
   */
  private FragMultiSubscriptionBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull TextView priceplansTitle, @NonNull TextView priceplansBody, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull Button subscribeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.priceplansTitle = priceplansTitle;
    this.priceplansBody = priceplansBody;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMultiSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root, not the parent, which bind needs. When
    // attachToParent is true, a null parent cannot take the addView call.
    View root = inflater.inflate(R.layout.frag_multi_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static FragMultiSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed; for
    // example, a missing tab layout leaves R.id.tab_layout.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Field and id names differ: the subscriptionSelectTitle view fills priceplansTitle, and the
      // description view fills priceplansBody.
      id = R.id.subscriptionSelectTitle;
      TextView priceplansTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceplansTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionSelectDescription;
      TextView priceplansBody = ViewBindings.findChildViewById(rootView, id);
      if (priceplansBody == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The call_to_action view becomes subscribeButton and must be a Button, because the result
      // is assigned to a Button variable.
      id = R.id.call_to_action;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new FragMultiSubscriptionBinding(rootView, toolbar, priceplansTitle, priceplansBody, tabLayout, viewPager, subscribeButton);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
