/*
 * Base class for MusicFragment that connects it to Hilt. On attach, it wraps the host context and
 * injects the fragment's fields once, through a lazily created FragmentComponentManager.
 * getContext() and onGetLayoutInflater() hand out the wrapped context, so lookups and inflated
 * views use this fragment's component. The ViewModel factory comes from Hilt. A second attach to a
 * different activity fails the state check.
 */
package com.elvarex.shinbihousewallpaperhd2022.ui.music;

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


public abstract class Hilt_MusicFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach, or on a getContext() call made with a base context present, and
     * kept afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager() is seen fully built by other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(); this flag limits injection to one pass.
     */
    private boolean injected = false;

    public Hilt_MusicFragment() {}

    public Hilt_MusicFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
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
        // Null only before any context has existed; after that the cached wrapper is returned even
        // once the fragment detaches.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a throwing injection is not repeated on a later attach.
            injected = true;
            ((MusicFragment_GeneratedInjector) generatedComponent()).injectMusicFragment((MusicFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base attach must run first so super.getContext() is non-null when the wrapper is
        // created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Captured before initialization so the check sees the wrapper from a previous attach, or
        // null on the first one.
        ContextWrapper wrapper = componentContext;
        // A retained fragment must not be re-attached to a different activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids locking once the manager exists; the inner check prevents
        // duplicate creation under contention.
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
