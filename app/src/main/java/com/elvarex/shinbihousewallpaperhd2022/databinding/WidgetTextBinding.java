/*
 * Wraps a layout whose root is itself a TextView. The inflate overloads inflate that layout and
 * pass the root to bind(). bind() exposes the same view both as the root and as the public text
 * field.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvarex.shinbihousewallpaperhd2022.R;

public final class WidgetTextBinding {
    private final TextView rootView;
    public final TextView text;

    private WidgetTextBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public static WidgetTextBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            // The root is the only view, so rootView and text point to the same TextView object.
            // Changing text therefore changes the root.
            return new WidgetTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static WidgetTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static WidgetTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching, then attach explicitly only when asked.
        View root = inflater.inflate(R.layout.widget_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
