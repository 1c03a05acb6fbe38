package com.elvarex.shinbihousewallpaperhd2022.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for WebFragment. It wraps the fragment's context, builds the component manager lazily and
 * injects the fragment once.
 */
public abstract class Hilt_WebFragment extends Fragment implements t8.b_2 {
  private ContextWrapper componentContext;

  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public t8.b_2 componentManager() {
    return componentManagerInstance();
  }

  public dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  @Override
  public Context getContext() {
    // Return null while no parent context is attached
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // The wrapper is built on the first call after a parent context exists. Once built, it keeps
    // being returned even if the parent context later becomes null.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public m0_2.b_2 getDefaultViewModelProviderFactory() {
    return r8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The check passes on the first attach, or when f_2.b of the stored wrapper is this same
    // activity. Otherwise f.a_2.g receives false along with the message.
    f.a_2.g(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before inject(), so getContext() already returns it during injection.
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
    // The inflater is re-wrapped so views inflated here get a context bound to this fragment.
    return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Builds the wrapper only once, so it stays bound to the first parent context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);

    }
  }

  /**
   * Runs at most once per instance. The flag is set first, so a failing injection is not retried.
   */
  public void inject() {
    if (!injected) {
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

  /**
   * Double-checked locking on a volatile field, so concurrent callers share one manager.
   */
  public final dagger.hilt.android.internal.managers.f_2 componentManagerInstance() {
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
