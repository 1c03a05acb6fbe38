/*
 * Gives SearchActivity Hilt injection. The constructor registers a listener that calls inject once
 * the activity's context becomes available. Injection resolves the activity component through a
 * lazily created ActivityComponentManager. The default ViewModel factory is replaced by Hilt's
 * activity factory, which wraps the superclass factory.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.search;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

public abstract class Hilt_SearchActivity extends MyActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_SearchActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available; registering it later could miss that callback and leave the fields
        // uninjected.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchActivity.this.inject();
            }
        });
    }

    /**
     * Public and overridable, so a subclass can substitute the manager that componentManager
     * caches.
     */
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
        if (!this.injected) {
            // The flag is set first, so repeated context callbacks or direct calls inject only
            // once.
            this.injected = true;
            ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity((SearchActivity) this);
        }
    }

    /**
     * Double-checked locking on the volatile field: only the first caller that finds it null
     * creates the manager, and every later call returns that same instance.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
