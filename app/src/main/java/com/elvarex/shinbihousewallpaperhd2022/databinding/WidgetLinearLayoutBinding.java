/*
 * Wraps a layout whose root is a single LinearLayout and has no other referenced children. The
 * inflate overloads inflate the layout and hand the root to bind(). bind() rejects null and casts
 * the root, and getRoot() returns it afterwards.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

public final class WidgetLinearLayoutBinding {
    private final LinearLayout rootView;

    private WidgetLinearLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static WidgetLinearLayoutBinding bind(View rootView) {
        if (rootView != null) {
            // Throws ClassCastException if the root view is some other type.
            return new WidgetLinearLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static WidgetLinearLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetLinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.widget_linear_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
