/*
 * Binds the page_fragment layout, which under a LinearLayout root requires a FrameLayout, a
 * RecyclerView, a ContentLoadingProgressBar, a SwipeRefreshLayout and a TextView. bind checks each
 * id in turn and builds the binding only when all five resolve; inflate creates the tree and hands
 * its root to bind.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class PageFragmentBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final RecyclerView list;
    public final ContentLoadingProgressBar progress;
    public final SwipeRefreshLayout swiperefresh;
    public final TextView txtError;

    private PageFragmentBinding(LinearLayout rootView, FrameLayout adContainer, RecyclerView list, ContentLoadingProgressBar progress, SwipeRefreshLayout swiperefresh, TextView txtError) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.list = list;
        this.progress = progress;
        this.swiperefresh = swiperefresh;
        this.txtError = txtError;
    }

    /**
     * Lookups run adContainer, list, progress, swiperefresh, txtError. Example: a tree with the
     * first three but no swiperefresh breaks at the fourth check, so id is R.id.swiperefresh, the
     * message names swiperefresh, and txtError is not checked even if present.
     */
    public static PageFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.progress;
            ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.swiperefresh;
            // The lookup searches all descendants of rootView, not just its direct children, so
            // these views may be nested inside one another.
            SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
            if (swiperefresh == null) {
                break missingId;
            }

            id = R.id.txtError;
            TextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            return new PageFragmentBinding((LinearLayout) rootView, adContainer, list, progress, swiperefresh, txtError);
        }
        // id still holds whichever lookup failed, which is why it is assigned before each lookup
        // rather than declared inside each step.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
