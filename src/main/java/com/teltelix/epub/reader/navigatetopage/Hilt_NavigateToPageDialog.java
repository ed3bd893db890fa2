/*
 * Adds Hilt injection to the page-jump dialog. On attach it wraps the fragment's context in a
 * component context and lazily builds a FragmentComponentManager. It then injects
 * NavigateToPageDialog's fields once, through NavigateToPageDialogComponent. getContext and the
 * layout inflater both hand out the wrapped context, so views and view models resolve through the
 * same component. initContextWrapper has to run before the component manager is used, and both
 * onAttach overloads make sure of that.
 */
package com.teltelix.epub.reader.navigatetopage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

abstract class Hilt_NavigateToPageDialog extends AppCompatDialogFragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Read from the Hilt flag when the wrapper is built; while it is false, getContext returns null
   * once the fragment has no base context.
   */
  private boolean contextCheckDone;

  /**
   * volatile together with componentLock gives double-checked lazy creation, so concurrent callers
   * share one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads can run for a single attach, so this flag keeps inject from filling
   * the fields twice.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is built only once; nothing here resets componentContext, so later attaches
    // reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDone = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the ComponentManager.
   *
   * <p>Note: Expects {@link #initContextWrapper()} to have already been called.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager.
   *
   * <p>Note: Expects {@link #initContextWrapper()}  to have already been called.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NavigateToPageDialogComponent) generatedComponent()).inject(((NavigateToPageDialog) Casts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached and not opted out of the fix: report no context instead of a wrapper around a stale
    // one.
    if (super.getContext() == null && !contextCheckDone) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // On a re-attach, the existing wrapper must belong to the same activity; if the activity
    // differs, the check fails with the given message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
