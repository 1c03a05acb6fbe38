package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

public final class WebFragmentBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final ContentLoadingProgressBar progress;
    public final WebView web;

    private WebFragmentBinding(LinearLayout rootView, FrameLayout adContainer, ContentLoadingProgressBar progress, WebView web) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.progress = progress;
        this.web = web;
    }

    public static WebFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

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

            return new WebFragmentBinding((LinearLayout) rootView, adContainer, progress, web);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
