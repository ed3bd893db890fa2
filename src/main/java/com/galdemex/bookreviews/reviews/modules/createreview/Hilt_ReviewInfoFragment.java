/*
 * Lets a ReviewInfoFragment receive its dependencies. Attaching wraps the base context a single
 * time. It then injects the fragment through the component obtained from a lazily built
 * FragmentComponentManager, cast to ReviewInfoFragmentInjector. The wrapper then backs getContext
 * and the layout inflater, and ViewModels are created via Hilt's fragment factory.
 */
package com.galdemex.bookreviews.reviews.modules.createreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_ReviewInfoFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guard for inject(); once true it is never reset, so each instance is injected at most once.
   */
  private boolean injected = false;

  Hilt_ReviewInfoFragment() {
  }

  /**
   * Fragment's default onCreateView inflates this layout id.
   */
  Hilt_ReviewInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Skipped once a wrapper exists, so a later attach keeps the first wrapper and flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component management object.
   *
   * @see #createComponentManager()
   */
  public final FragmentComponentManager componentManager() {
    // Lazy creation under componentManagerLock; the volatile field lets the unlocked fast path see
    // a complete object.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the generated component manager object.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Runs the member injection only once.
    if (!injected) {
      injected = true;
      ((ReviewInfoFragmentInjector) generatedComponent()).injectReviewInfoFragment(Casts.<ReviewInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context plus an active fix gives null, matching an unattached fragment.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Guards against one instance being attached to two different activities; on the first attach
    // the wrapper is null and the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the host is an activity, super.onAttach(context) has already routed through
    // onAttach(Activity), so these calls are no-ops then.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
