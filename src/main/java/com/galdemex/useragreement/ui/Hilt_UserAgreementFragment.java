package com.galdemex.useragreement.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

/**
 * Base class for UserAgreementFragment. It supplies the fragment's Hilt component, wraps the
 * context and the layout inflater, and injects fields when the fragment attaches.
 */
public abstract class Hilt_UserAgreementFragment extends Fragment implements GeneratedComponentManager<Object> {

  /** Lazily created manager of this fragment's component. */
  private volatile FragmentComponentManager componentManager;

  /** Guards the creation of the component manager. */
  private final Object componentManagerLock = new Object();

  /** Whether getContext() may return the wrapped context while the host context is null. */
  private boolean contextCreated;

  /** The wrapped context handed out by getContext(). */
  private ContextWrapper componentContext;

  /** Tracks whether or not the fragment is injected. */
  private boolean injected = false;

  /**
   * The subclass must call one of these package-private constructors, so the subclass has to live
   * in this package.
   */
  Hilt_UserAgreementFragment() {
  }

  Hilt_UserAgreementFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Creates the wrapped context, if it is not already created. */
  private void initializeComponentContext() {
    // Runs only once. Later calls keep the first wrapper, so it stays bound to the first host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is read from the same host context that was just wrapped. When true, getContext()
      // keeps returning the wrapper after the host context becomes null.
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the component manager, creating it once under the lock. */
  public final FragmentComponentManager componentManager() {
    // Double-checked creation. The volatile field lets the unlocked read see a fully built
    // manager, and the locked re-check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects the fragment once. */
  protected void inject() {
    // The flag is set before injecting, so a second onAttach or a re-entrant call cannot inject
    // twice.
    if (!injected) {
      injected = true;
      UserAgreementFragmentInjector injector = (UserAgreementFragmentInjector) generatedComponent();
      UserAgreementFragment fragment = (UserAgreementFragment) Casts.unsafeCast(this);
      injector.inject(fragment);
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If Hilt has not been able to initialize a context for this fragment, return null.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    // When the host context is null, this point is reached only after the wrapper exists, so
    // nothing new is built.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so both use the context of this attach.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching to a different activity fails here, because the existing wrapper is never
    // rebuilt for the new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
