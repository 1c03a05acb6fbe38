/*
 * Binds one music_fragment_item view: a LinearLayout root with a required TextView, txtMusic.
 */
package com.elvarex.shinbihousewallpaperhd2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvarex.shinbihousewallpaperhd2022.R;

import androidx.viewbinding.ViewBindings;

public final class MusicFragmentItemBinding {
    private final LinearLayout rootView;
    public final TextView txtMusic;

    private MusicFragmentItemBinding(LinearLayout rootView, TextView txtMusic) {
        this.rootView = rootView;
        this.txtMusic = txtMusic;
    }

    /**
     * The single lookup either yields txtMusic, giving a binding, or leaves the labeled block and
     * throws an NPE naming txtMusic. A root that is not a LinearLayout fails at the cast instead.
     */
    public static MusicFragmentItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtMusic;
            TextView txtMusic = ViewBindings.findChildViewById(rootView, id);
            if (txtMusic == null) {
                break missingId;
            }

            return new MusicFragmentItemBinding((LinearLayout) rootView, txtMusic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static MusicFragmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent given, the inflater can apply the root's layout_* attributes from parent; the
     * root is added to parent only when attachToParent is true.
     */
    public static MusicFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.music_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
