/*
 * Wraps a FrameLayout layout and looks up a required child ImageView with the id thumbnail. The
 * inflate overloads inflate the layout and call bind(). bind() searches the root's children and
 * fails if thumbnail is absent. Callers then use getRoot() for the frame and thumbnail for the
 * image.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetVideoBinding {
    private final FrameLayout rootView;
    public final ImageView thumbnail;

    private WidgetVideoBinding(FrameLayout rootView, ImageView thumbnail) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
    }

    public static WidgetVideoBinding bind(View rootView) {
        // Only looks for the thumbnail among the root's children, and does not match the root's
        // own id.
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
        if (thumbnail != null) {
            return new WidgetVideoBinding((FrameLayout) rootView, thumbnail);
        }
        // Builds the message from the id's full resource name, so the layout at fault can be
        // found. It throws instead of returning a binding with a null thumbnail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thumbnail)));
    }

    public static WidgetVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WidgetVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true and parent null,
        // addView throws.
        View root = inflater.inflate(R.layout.widget_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
