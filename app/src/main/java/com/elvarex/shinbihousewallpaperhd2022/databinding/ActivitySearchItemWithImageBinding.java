/*
 * Binds one activity_search_item_with_image view: an ImageView and a TextView under a LinearLayout
 * root, both required.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchItemWithImageBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView txtTitle;

    private ActivitySearchItemWithImageBinding(LinearLayout rootView, ImageView image, TextView txtTitle) {
        this.rootView = rootView;
        this.image = image;
        this.txtTitle = txtTitle;
    }

    /**
     * image is checked before txtTitle, so a view missing both reports image, and a view missing
     * only txtTitle reports txtTitle.
     */
    public static ActivitySearchItemWithImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivitySearchItemWithImageBinding((LinearLayout) rootView, image, txtTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_* attributes are dropped. Pass a parent to keep them.
     */
    public static ActivitySearchItemWithImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchItemWithImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_item_with_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
