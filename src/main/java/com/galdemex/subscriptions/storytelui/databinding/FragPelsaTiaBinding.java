/*
 * Gives typed access to the views of the frag_subscription_upgrade layout. inflate builds the view
 * tree and hands its root to bind. bind finds twelve children by ID and passes them, with the
 * root, to the private constructor. bind can also be called alone on a view that is already
 * inflated. Every field is set once in the constructor, and a binding is only created when every
 * child was found.
 */
package com.galdemex.subscriptions.storytelui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.galdemex.subscriptions.storytelui.R;
import subscriptions.ui.ErrorStateBinding;

/**
 * Holds typed references to the views of the subscription upgrade carousel layout.
 */
public final class FragPelsaTiaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the nested binding built from the child with ID layError, not that View itself.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final LinearLayout viewpagersContainer;

  @NonNull
  public final ViewPager2 viewPagerPhotos;

  @NonNull
  public final ViewPager2 viewPagerTexts;

  @NonNull
  public final LinearLayout indicatorsHolder;

  @NonNull
  public final ProgressBar progressBarForCarousel;

  @NonNull
  public final LinearLayout bottomContainerToBeAnimated;

  @NonNull
  public final TextView textDescriptionTitle;

  @NonNull
  public final TextView textDescriptionBody;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final ProgressBar progressBarForUpsell;

  private FragPelsaTiaBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull ErrorStateBinding errorLayout, @NonNull LinearLayout viewpagersContainer, @NonNull ViewPager2 viewPagerPhotos, @NonNull ViewPager2 viewPagerTexts, @NonNull LinearLayout indicatorsHolder, @NonNull ProgressBar progressBarForCarousel, @NonNull LinearLayout bottomContainerToBeAnimated, @NonNull TextView textDescriptionTitle, @NonNull TextView textDescriptionBody, @NonNull Button buttonUpgrade, @NonNull ProgressBar progressBarForUpsell) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.errorLayout = errorLayout;
    this.viewpagersContainer = viewpagersContainer;
    this.viewPagerPhotos = viewPagerPhotos;
    this.viewPagerTexts = viewPagerTexts;
    this.indicatorsHolder = indicatorsHolder;
    this.progressBarForCarousel = progressBarForCarousel;
    this.bottomContainerToBeAnimated = bottomContainerToBeAnimated;
    this.textDescriptionTitle = textDescriptionTitle;
    this.textDescriptionBody = textDescriptionBody;
    this.buttonUpgrade = buttonUpgrade;
    this.progressBarForUpsell = progressBarForUpsell;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; for inflate this is the inflated layout root, whether or not
    // it was added to parent.
    return rootView;
  }

  @NonNull
  public static FragPelsaTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested: parent still supplies
    // the layout params, and the returned view is the layout root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.frag_subscription_upgrade, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static FragPelsaTiaBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside runs only
    // when all twelve lookups succeed. Lookups run in field order, so if several views are missing
    // only the first is reported, e.g. toolbar before layError.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layError;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // The nested binding is built only after the layError view is known to exist.
      ErrorStateBinding errorLayout = ErrorStateBinding.bind(errorLayoutView);

      id = R.id.viewpagers_container;
      LinearLayout viewpagersContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagersContainer == null) {
        break missingId;
      }

      id = R.id.images_pager;
      ViewPager2 viewPagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhotos == null) {
        break missingId;
      }

      id = R.id.texts_pager;
      ViewPager2 viewPagerTexts = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTexts == null) {
        break missingId;
      }

      id = R.id.indicators_holder;
      LinearLayout indicatorsHolder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar_for_carousel;
      ProgressBar progressBarForCarousel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForCarousel == null) {
        break missingId;
      }

      id = R.id.bottom_container_to_be_animated;
      LinearLayout bottomContainerToBeAnimated = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerToBeAnimated == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView textDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_description;
      TextView textDescriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionBody == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.progress_bar_for_upsell;
      ProgressBar progressBarForUpsell = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForUpsell == null) {
        break missingId;
      }

      return new FragPelsaTiaBinding(rootView, toolbar, errorLayout, viewpagersContainer, viewPagerPhotos, viewPagerTexts, indicatorsHolder, progressBarForCarousel, bottomContainerToBeAnimated, textDescriptionTitle, textDescriptionBody, buttonUpgrade, progressBarForUpsell);
    }
    // getResourceName turns the int ID into its full resource name, e.g. a missing upgrade_title
    // is reported in the form package:id/upgrade_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a binding whose non-null fields would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
