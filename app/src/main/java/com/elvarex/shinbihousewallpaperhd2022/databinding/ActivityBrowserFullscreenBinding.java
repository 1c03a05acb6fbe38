/*
 * Gives typed access to the views of the activity_browser_fullscreen layout. inflate creates the
 * view tree, bind locates the progress bar and web view inside it, and the result holds both
 * together with the FrameLayout root. A missing child makes bind throw rather than return a
 * partial binding.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserFullscreenBinding {
    private final FrameLayout rootView;
    public final ContentLoadingProgressBar progress;
    public final WebView web;

    private ActivityBrowserFullscreenBinding(FrameLayout rootView, ContentLoadingProgressBar progress, WebView web) {
        this.rootView = rootView;
        this.progress = progress;
        this.web = web;
    }

    /**
     * Looks up children in order, and the first one absent breaks out of the labeled block with id
     * still set to it, so the message names that view: progress found but web missing reports web.
     * The root cast throws ClassCastException if the layout root is not a FrameLayout.
     */
    public static ActivityBrowserFullscreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progress;
            ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new ActivityBrowserFullscreenBinding((FrameLayout) rootView, progress, web);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityBrowserFullscreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrowserFullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_browser_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
