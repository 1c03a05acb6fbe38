package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class WallpaperSetChoiceBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnCancel;
    public final MaterialButton btnHomeScreen;
    public final MaterialButton btnHomeScreenLockScreen;
    public final MaterialButton btnLockScreen;

    private WallpaperSetChoiceBinding(LinearLayout rootView, MaterialButton btnCancel, MaterialButton btnHomeScreen, MaterialButton btnHomeScreenLockScreen, MaterialButton btnLockScreen) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnHomeScreen = btnHomeScreen;
        this.btnHomeScreenLockScreen = btnHomeScreenLockScreen;
        this.btnLockScreen = btnLockScreen;
    }

    public static WallpaperSetChoiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnHomeScreen;
            MaterialButton btnHomeScreen = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeScreen == null) {
                break missingId;
            }

            id = R.id.btnHomeScreenLockScreen;
            MaterialButton btnHomeScreenLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeScreenLockScreen == null) {
                break missingId;
            }

            id = R.id.btnLockScreen;
            MaterialButton btnLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (btnLockScreen == null) {
                break missingId;
            }

            return new WallpaperSetChoiceBinding((LinearLayout) rootView, btnCancel, btnHomeScreen, btnHomeScreenLockScreen, btnLockScreen);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WallpaperSetChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperSetChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallpaper_set_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
