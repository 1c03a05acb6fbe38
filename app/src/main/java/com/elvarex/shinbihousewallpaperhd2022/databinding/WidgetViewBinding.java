/*
 * Wraps a layout whose root may be any View type. The inflate overloads inflate it and pass it to
 * bind(), which only rejects null.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvarex.shinbihousewallpaperhd2022.R;

public final class WidgetViewBinding {
    private final View rootView;

    private WidgetViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static WidgetViewBinding bind(View rootView) {
        if (rootView != null) {
            // No cast is done, so unlike the sibling bindings this cannot throw
            // ClassCastException.
            return new WidgetViewBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static WidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static WidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens below through addView, not through the inflater.
        View root = inflater.inflate(R.layout.widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
