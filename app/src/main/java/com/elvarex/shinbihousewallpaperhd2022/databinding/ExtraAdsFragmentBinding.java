/*
 * Binds the extra_ads_fragment layout, holding a Button, a FrameLayout and a ProgressBar under a
 * LinearLayout root. All three must be present or bind throws.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;

public final class ExtraAdsFragmentBinding {
    private final LinearLayout rootView;
    public final Button btnClose;
    public final FrameLayout vAdBanner;
    public final ProgressBar vLoading;

    private ExtraAdsFragmentBinding(LinearLayout rootView, Button btnClose, FrameLayout vAdBanner, ProgressBar vLoading) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.vAdBanner = vAdBanner;
        this.vLoading = vLoading;
    }

    /**
     * The lookups run btnClose, vAdBanner, vLoading, and id always holds the last one tried.
     * Example: a layout with btnClose and vLoading but no vAdBanner stops at the second lookup, so
     * the message names vAdBanner even though vLoading exists.
     */
    public static ExtraAdsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.vAdBanner;
            // The generic lookup returns whatever view has this id; if it is not a FrameLayout,
            // the assignment throws ClassCastException rather than yielding null.
            FrameLayout vAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (vAdBanner == null) {
                break missingId;
            }

            id = R.id.vLoading;
            ProgressBar vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            return new ExtraAdsFragmentBinding((LinearLayout) rootView, btnClose, vAdBanner, vLoading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Null parent, so the root's layout_* attributes are not applied.
     */
    public static ExtraAdsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExtraAdsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.extra_ads_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
