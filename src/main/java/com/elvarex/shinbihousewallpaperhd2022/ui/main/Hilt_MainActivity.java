package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import android.content.Context;

import androidx.lifecycle.m0_2;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

import dagger.hilt.android.internal.managers.a_2;

import t8.b_2;

public abstract class Hilt_MainActivity extends MyActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    // Injection is deferred to the context-available callback, since the constructor runs before
    // the activity has a context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 componentManager() {
    return componentManager_2();
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public m0_2.b_2 getDefaultViewModelProviderFactory() {
    return r8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag keeps injection to a single run even if the callback fires again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  public final a_2 componentManager_2() {
    // Double-checked locking on a volatile field, so concurrent callers share one manager.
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
