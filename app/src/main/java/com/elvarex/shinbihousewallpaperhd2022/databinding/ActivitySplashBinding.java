/*
 * Wraps the activity_splash layout's FrameLayout root; no child views are bound.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

public final class ActivitySplashBinding {
    private final FrameLayout rootView;

    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * With no required children, the only checks are the explicit null test, which throws an NPE
     * with message rootView, and the FrameLayout cast, which throws ClassCastException for any
     * other root type.
     */
    public static ActivitySplashBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivitySplashBinding((FrameLayout) rootView);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds the freshly inflated root, never parent.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
