package com.elvarex.shinbihousewallpaperhd2022.ui.search;

import android.content.Context;

import androidx.lifecycle.m0_2;

import com.elvarex.shinbihousewallpaperhd2022.helpers.MyActivity;

import t8.b_2;

/**
 * Base for SearchActivity. It builds one component manager lazily and injects when a context
 * becomes available.
 */
public abstract class Hilt_SearchActivity extends MyActivity implements b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_SearchActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs as soon as the activity's context is
        // available, with no subclass call needed.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override // d.b_2
            public void onContextAvailable(Context context) {
                Hilt_SearchActivity.this.inject();
            }
        });
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override // t8.b_2
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public m0_2.b_2 getDefaultViewModelProviderFactory() {
        return r8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes injection happen at most once, even if the context callback fires again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity((SearchActivity) this);
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager_2() {
        // Double-checked locking, as in the fragment base: one manager per activity, even if first
        // calls race.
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
