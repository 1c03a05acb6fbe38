/*
 * Binds the home_ads_container_item layout: a FrameLayout root with one required FrameLayout
 * child, container.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;

public final class HomeAdsContainerItemBinding {
    private final FrameLayout rootView;
    /**
     * Root and container are both FrameLayouts but distinct views; container is the descendant
     * found by id, not the root.
     */
    public final FrameLayout container;

    private HomeAdsContainerItemBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * Succeeds only if a descendant with R.id.container exists; otherwise the NPE message names
     * container.
     */
    public static HomeAdsContainerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new HomeAdsContainerItemBinding((FrameLayout) rootView, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static HomeAdsContainerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added by hand when attachToParent is true, so the returned
     * binding always wraps the inflated root. With a null parent, that add throws.
     */
    public static HomeAdsContainerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_ads_container_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
