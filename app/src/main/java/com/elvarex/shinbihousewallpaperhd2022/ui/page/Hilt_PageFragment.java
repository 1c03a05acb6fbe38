/*
 * Connects PageFragment to Hilt injection. On attach, it wraps the host context in a
 * fragment-scoped context and then injects the fragment once, using the component from a lazily
 * built FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper, so the
 * fragment's context lookups and inflated views go through it. The default ViewModel factory is
 * swapped for Hilt's fragment factory, which wraps the superclass factory.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.page;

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


public abstract class Hilt_PageFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and then reused; while it is null and no host exists,
     * getContext reports no context.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so that repeated attaches do not inject the fields a second time.
     */
    private boolean injected;

    public Hilt_PageFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_PageFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the host context
     * has changed.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. After that, the stored wrapper is returned
        // even when the host context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call to inject during injection
            // does nothing.
            this.injected = true;
            ((PageFragment_GeneratedInjector) generatedComponent()).injectPageFragment((PageFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachAllowed = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // attachAllowed stays true on the first attach, when there is no wrapper yet. A later
        // attach with a different activity makes the check fail.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachAllowed = false;
        }
        Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection, in the same order as the Context overload
        // below.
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
        // Rewraps the inflater so that views inflated by this fragment receive the fragment's Hilt
        // context, not just the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and the
     * second check stops two threads from each creating one. createComponentManager is public, so
     * a subclass can supply its own manager.
     */
    public final FragmentComponentManager componentManager() {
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
