/*
 * Wraps a layout whose root is a single ImageView. The inflate overloads inflate the layout and
 * pass the root to bind(), which checks it and keeps it. The wrapped root is then available
 * through getRoot().
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvarex.shinbihousewallpaperhd2022.R;

public final class WidgetImageviewBinding {
    private final ImageView rootView;

    private WidgetImageviewBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public static WidgetImageviewBinding bind(View rootView) {
        if (rootView != null) {
            // The cast throws ClassCastException if the layout's root is not an ImageView.
            return new WidgetImageviewBinding((ImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static WidgetImageviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public ImageView getRoot() {
        return this.rootView;
    }

    public static WidgetImageviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params for the root without attaching it, so
        // that addView below runs at most once.
        View root = inflater.inflate(R.layout.widget_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
