/*
 * Sets up dependency injection for SplashActivity. Construction registers a listener that calls
 * inject once the context is available. inject gets the activity component through
 * componentManager, which creates it lazily, and has that component fill SplashActivity's fields.
 * The default ViewModel factory is wrapped, so view models also come from that component.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

public abstract class Hilt_SplashActivity extends MyActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Generated constructor
    public Hilt_SplashActivity() {
        super();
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock means two threads racing past the first check
                // create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a repeat call does nothing. The cast requires the
            // runtime object to be a SplashActivity, or it throws ClassCastException.
            injected = true;
            ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
