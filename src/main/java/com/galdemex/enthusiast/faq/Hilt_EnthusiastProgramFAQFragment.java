/*
 * Hilt base for the FAQ dialog fragment. Attaching creates a context wrapper bound to this
 * fragment and then runs a one-time field injection through the generated component. That
 * component is obtained from a component manager built lazily under a lock. The overridden
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory send context, inflated
 * views and view model creation through Hilt.
 */
package com.galdemex.enthusiast.faq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_EnthusiastProgramFAQFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Lazily built wrapper around the host context; once set, it is reused for every later
   * getContext and attach.
   */
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot flag: injection runs on the first attach only.
   */
  private boolean injectionDone = false;

  Hilt_EnthusiastProgramFAQFragment() {
  }

  Hilt_EnthusiastProgramFAQFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Checked both outside and inside the lock; the volatile read avoids locking once the manager
    // exists.
    if (componentManager == null) {
          synchronized (componentManagerLock)  {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injectionDone) {
      // Flipped before the inject call, so a throwing injection is not repeated on later attaches.
      injectionDone = true;
      ((EnthusiastProgramFAQFragmentInjector) generatedComponent()).injectEnthusiastProgramFAQFragment(Casts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless the context fix is disabled; then the
    // cached wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Re-attaching is allowed only to the same activity that the existing wrapper resolves to;
    // otherwise checkState fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
