/*
 * Prepares an EmotionListFragment bottom sheet for injection. On attach it wraps the host context
 * once. It then fetches the component from a lazily created FragmentComponentManager and, cast to
 * EmotionListFragmentInjector, injects the fragment a single time. getContext and the layout
 * inflater expose the wrapped context, and ViewModels go through Hilt's fragment factory.
 */
package com.galdemex.bookreviews.emotions.features.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_EmotionListFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Captured with the wrapper on first initialization; until then it is false.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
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
    // Checked once without the lock for speed and again inside it, so concurrent callers create
    // only one manager; the volatile field makes the result visible.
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
      // Marked before the injector runs, so an onAttach reached again through super does not
      // inject twice.
      injected = true;
      ((EmotionListFragmentInjector) generatedComponent()).injectEmotionListFragment(Casts.<EmotionListFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach while the fix is on, this yields null rather than a
    // wrapper.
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
    // Reusing this instance under a new activity fails here, since the existing wrapper still
    // points at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // These calls are idempotent: the null check and the injected flag skip work already done
    // through onAttach(Activity).
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
