/*
 * Base class for MainActivity that connects it to Hilt. Injection is deferred until the activity's
 * context becomes available, and runs at most once. Injection goes through a component from an
 * ActivityComponentManager that is built lazily with double-checked locking. The default ViewModel
 * factory is taken from Hilt's activity factory.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.main;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

public abstract class Hilt_MainActivity extends MyActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if inject() is reached again, for example from a subclass.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    // Registering in the constructor puts the listener in place before any context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  public final ActivityComponentManager componentManager() {
    // Same double-checked pattern as the fragments: the lock is taken only while the manager is
    // still null.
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
