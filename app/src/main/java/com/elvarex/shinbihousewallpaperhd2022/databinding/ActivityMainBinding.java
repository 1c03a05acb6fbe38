/*
 * Binds the activity_main layout, requiring a Toolbar child under a LinearLayout root.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityMainBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Returns only when the toolbar is found; otherwise control leaves the labeled block and an
     * NPE names the toolbar resource.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach and the root is added by hand, so the inflated
     * root rather than parent is what gets bound. Passing attachToParent true with a null parent
     * throws an NPE.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
