/*
 * Binds the activity_search_item_without_image layout, which must contain a txtTitle TextView
 * under a LinearLayout root.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchItemWithoutImageBinding {
    private final LinearLayout rootView;
    public final TextView txtTitle;

    private ActivitySearchItemWithoutImageBinding(LinearLayout rootView, TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    /**
     * txtTitle is the only required child. If findChildViewById returns null, the block is left
     * and the exception names txtTitle; otherwise the binding is built with the cast root.
     */
    public static ActivitySearchItemWithoutImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivitySearchItemWithoutImageBinding((LinearLayout) rootView, txtTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivitySearchItemWithoutImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true adds the root to parent after inflation. The return value is
     * still the binding of the root, not of parent.
     */
    public static ActivitySearchItemWithoutImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_item_without_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
