/*
 * Binds the activity_search layout, finding an error text, a RecyclerView, a progress bar, a text
 * input and a toolbar under a LinearLayout root. All five are required, and construction happens
 * only after every lookup succeeds, so a binding never holds a null view.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding {
    private final LinearLayout rootView;
    public final TextView errorMsg;
    public final RecyclerView list;
    public final ProgressBar loading;
    public final EditText searchQuery;
    public final Toolbar toolbar;

    private ActivitySearchBinding(LinearLayout rootView, TextView errorMsg, RecyclerView list, ProgressBar loading, EditText searchQuery, Toolbar toolbar) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.list = list;
        this.loading = loading;
        this.searchQuery = searchQuery;
        this.toolbar = toolbar;
    }

    /**
     * Checks the five ids in declaration order and stops at the first miss. Example: errorMsg and
     * list are found but loading is absent, so id is R.id.loading at the break, the exception
     * names loading, and searchQuery and toolbar are never looked up.
     */
    public static ActivitySearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.errorMsg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.searchQuery;
            EditText searchQuery = ViewBindings.findChildViewById(rootView, id);
            if (searchQuery == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitySearchBinding((LinearLayout) rootView, errorMsg, list, loading, searchQuery, toolbar);
        }
        // Reached only through a break. getResourceName turns the stored int id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the layout's own root; the optional addView
     * then attaches it, which requires a non-null parent.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
