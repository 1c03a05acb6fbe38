/*
 * Hooks WebFragment into Hilt. Each attach creates the wrapped component context once. Then inject
 * casts the lazily created component to WebFragment_GeneratedInjector and fills the fragment's
 * members. getContext, the layout inflater and the default ViewModel factory all go through that
 * context or component.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.web;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class Hilt_WebFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the parent context and kept afterwards; it stays null until the first attach
   * or until getContext runs with a parent context present.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach overload or a later attach skips injection.
   */
  private boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Return null while no parent context is attached
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // Once built, the wrapper is returned even if super.getContext() later becomes null.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory using this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The check passes on the first attach, or when FragmentComponentManager.findActivity of the stored wrapper is this same
    // activity. Otherwise Preconditions.checkState receives false along with the message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the fragment get a context wrapper tied to it, so they reach the same
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext(), because the overridden getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

    }
  }

  public void inject() {
    if (!injected) {
      // The cast requires this object to be a WebFragment.
      injected = true;
      ((WebFragment_GeneratedInjector) generatedComponent()).injectWebFragment((WebFragment) this);
    }
  }

  public Hilt_WebFragment() {
    super();
  }

  public Hilt_WebFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists; the second null check inside the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
