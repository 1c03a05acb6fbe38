/*
 * Base class for the activity that links it to an ActivityComponentManager and performs field
 * injection once. The constructor registers a listener, and when a context becomes available that
 * listener calls inject(). inject() asks the lazily created component for the injector and passes
 * this activity to it. View models come from a factory that wraps the default one.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

public abstract class Hilt_BrowserFullscreenActivity extends MyActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager() sees a fully assigned
     * reference.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call so that repeated context callbacks or direct calls inject at
     * most once.
     */
    private boolean injected = false;

    public Hilt_BrowserFullscreenActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so that injection runs when the context becomes available,
        // before code that relies on the injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BrowserFullscreenActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and not final, so a subclass can supply a different manager. It is called only once,
     * through componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes in the superclass factory so DefaultViewModelFactories can build its factory on
        // top of the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BrowserFullscreenActivity_GeneratedInjector) generatedComponent()).injectBrowserFullscreenActivity((BrowserFullscreenActivity) this);
        }
    }
}
