package com.elvarex.shinbihousewallpaperhd2022.ui.browser_fullscreen;

import android.content.Context;

import androidx.lifecycle.m0_2;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

import dagger.hilt.android.internal.managers.a_2;

import t8.b_2;

public abstract class Hilt_BrowserFullscreenActivity extends MyActivity implements b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BrowserFullscreenActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred until a context is available instead of running in the
        // constructor.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BrowserFullscreenActivity.this.inject();
            }
        });
    }

    @Override // t8.b_2
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * check stops a racing thread from creating a second manager.
     */
    public final a_2 componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public m0_2.b_2 getDefaultViewModelProviderFactory() {
        return r8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection happen only once, even if inject is called again.
        if (!this.injected) {
            this.injected = true;
            ((BrowserFullscreenActivity_GeneratedInjector) generatedComponent()).injectBrowserFullscreenActivity((BrowserFullscreenActivity) this);
        }
    }
}
