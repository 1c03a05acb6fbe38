package com.elvarex.shinbihousewallpaperhd2022.ui.splash;

import android.content.Context;

import androidx.lifecycle.m0_2;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

/**
 * Injection is not done in the constructor. It is done from a context-available callback, at most
 * once per instance.
 */
public abstract class Hilt_SplashActivity extends MyActivity implements t8.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Generated constructor
    public Hilt_SplashActivity() {
        super();
        _initHiltInternal();
    }


    private void _initHiltInternal() {
        // Registering here means inject() runs only after the activity has a context, not when the
        // object is built.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal() {
        // Double-checked locking on a volatile field ensures one manager is created even if
        // several threads call at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public t8.b_2 componentManager() {
        return componentManagerInternal();
    }

    public void inject() {
        // The flag makes repeated calls do nothing, so fields are injected only once.
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    @Override
    public m0_2.b_2 getDefaultViewModelProviderFactory() {
        return r8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
