/*
 * Wraps the home_fragment layout's FrameLayout root and exposes no child views.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

public final class HomeFragmentBinding {
    private final FrameLayout rootView;

    private HomeFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * There are no per-id lookups, so failure comes only from a null rootView, which throws an NPE
     * with message rootView, or from a root that is not a FrameLayout.
     */
    public static HomeFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HomeFragmentBinding((FrameLayout) rootView);
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
